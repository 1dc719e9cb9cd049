/*
 * Holds a single terminal id string, set by the one-argument constructor or left null.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 终端详情。
 */
public class BodyTerminalDetail {
    public String terminalId;

    public BodyTerminalDetail() {
    }

    public BodyTerminalDetail(String terminalId) {
        this.terminalId = terminalId;
    }
}

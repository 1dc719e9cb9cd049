/*
 * Holds a darId and a list of device numbers; the constructor keeps the caller's list itself
 * rather than a copy.
 */
package com.sytalix.hdpro.tabfirst.model.body;

import java.util.List;

/**
 * 批量回拨：划拨记录 id 与回拨的终端号。
 */
public class BodyTransferBack {
    public String darId;
    public List<String> deviceNumList;

    public BodyTransferBack() {
    }

    public BodyTransferBack(String darId, List<String> deviceNumList) {
        this.darId = darId;
        this.deviceNumList = deviceNumList;
    }
}

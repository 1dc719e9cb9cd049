/*
 * Holds one type string, set by the one-argument constructor or left null.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 条件查询参数。
 */
public class BodySearchParam {
    public String type;

    public BodySearchParam() {
    }

    public BodySearchParam(String type) {
        this.type = type;
    }
}

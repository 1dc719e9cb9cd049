/*
 * Holds a type together with page and pageSize as strings; the empty constructor leaves all three
 * null.
 */
package com.sytalix.hdpro.tabfirst.urgentattention.model.body;

/**
 * 急需关注详情。
 */
public class BodyUrgentAttention {
    public String type;
    public String page;
    public String pageSize;

    public BodyUrgentAttention() {
    }

    public BodyUrgentAttention(String type, String page, String pageSize) {
        this.type = type;
        this.page = page;
        this.pageSize = pageSize;
    }
}

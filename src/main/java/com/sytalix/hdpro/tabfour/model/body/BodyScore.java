/*
 * Requests a page of score records, with type, page and pageSize all held as strings.
 */
package com.sytalix.hdpro.tabfour.model.body;

/**
 * 积分记录。
 */
public class BodyScore {
    public String type;
    public String page;
    public String pageSize;

    public BodyScore() {
    }

    public BodyScore(String type, String page, String pageSize) {
        this.type = type;
        this.page = page;
        this.pageSize = pageSize;
    }
}

/*
 * Requests one page of messages of a given type, where type is an int while page and pageSize
 * travel as strings.
 */
package com.sytalix.hdpro.tabfour.model.body;

/**
 * 消息分页列表。
 */
public class BodyMessageList {
    public int type;
    public String page;
    public String pageSize;

    public BodyMessageList() {
    }

    public BodyMessageList(int type, String page, String pageSize) {
        this.type = type;
        this.page = page;
        this.pageSize = pageSize;
    }
}

/*
 * Holds a last-create-time value, a page size and a keyword as strings; unlike the other paged
 * classes here it has no page field, only lastCreateTime alongside pageSize.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 机具激活列表。
 */
public class BodyPosJhList {
    public String lastCreateTime;
    public String pageSize;
    public String keyword;

    public BodyPosJhList() {
    }

    public BodyPosJhList(String lastCreateTime, String pageSize, String keyword) {
        this.lastCreateTime = lastCreateTime;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }
}

/*
 * Page number and page size, sent as strings; the empty constructor leaves both null.
 */
package com.sytalix.hdpro.common.model;

/**
 * 分页参数。
 */
public class BodyPagination {
    public String page;
    public String pageSize;

    public BodyPagination() {
    }

    public BodyPagination(String page, String pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}

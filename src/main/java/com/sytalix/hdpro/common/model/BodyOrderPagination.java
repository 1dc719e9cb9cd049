/*
 * Request body for paged order lists; the search type, page and page size are all strings, null
 * when unset.
 */
package com.sytalix.hdpro.common.model;

/**
 * 订单列表分页。
 */
public class BodyOrderPagination {
    public String searchType;
    public String page;
    public String pageSize;

    public BodyOrderPagination() {
    }

    public BodyOrderPagination(String searchType, String page, String pageSize) {
        this.searchType = searchType;
        this.page = page;
        this.pageSize = pageSize;
    }
}

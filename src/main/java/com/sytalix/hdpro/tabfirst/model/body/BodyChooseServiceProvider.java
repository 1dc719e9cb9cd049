/*
 * Request body for a keyword search over service providers with page and page size, all as text.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 服务商列表。
 */
public class BodyChooseServiceProvider {
    public String keyword;
    public String page;
    public String pageSize;

    public BodyChooseServiceProvider() {
    }

    public BodyChooseServiceProvider(String keyword, String page, String pageSize) {
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
    }
}

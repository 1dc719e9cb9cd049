/*
 * Holds a type id with page and page size, all strings, set together by the three-argument
 * constructor or left null.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 商品列表。
 */
public class BodyMerchandiseList {
    public String typeId;
    public String page;
    public String pageSize;

    public BodyMerchandiseList() {
    }

    public BodyMerchandiseList(String typeId, String page, String pageSize) {
        this.typeId = typeId;
        this.page = page;
        this.pageSize = pageSize;
    }
}

/*
 * Holds a spread id, a type id, a condition and paging values as strings.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 推广商品：列表查询或分享量自增。
 */
public class BodyPromotion {
    public String spreadId;
    public String typeId;
    public String condition;
    public String page;
    public String pageSize;

    public BodyPromotion() {
    }

    /**
     * Sets only spreadId; the four-argument form sets the other four and leaves spreadId null.
     */
    public BodyPromotion(String spreadId) {
        this.spreadId = spreadId;
    }

    public BodyPromotion(String typeId, String condition, String page, String pageSize) {
        this.typeId = typeId;
        this.condition = condition;
        this.page = page;
        this.pageSize = pageSize;
    }
}

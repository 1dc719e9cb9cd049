/*
 * Holds a month plus page and page size as strings; the three-argument constructor sets all three,
 * the empty one sets none.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 历史垫付账单明细。
 */
public class BodyHistoryBillDetail {
    public String month;
    public String page;
    public String pageSize;

    public BodyHistoryBillDetail() {
    }

    public BodyHistoryBillDetail(String month, String page, String pageSize) {
        this.month = month;
        this.page = page;
        this.pageSize = pageSize;
    }
}

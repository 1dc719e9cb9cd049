/*
 * Holds a keyword, a pack type and two paging values, all as public strings; the no-argument
 * constructor leaves all four null so callers can set them one by one.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 申请单明细：关键字、礼包类型筛选加分页。
 */
public class BodyChooseTransferRecord {
    public String keyword;
    public String packType;
    public String page;
    public String pageSize;

    public BodyChooseTransferRecord() {
    }

    public BodyChooseTransferRecord(String keyword, String packType, String page, String pageSize) {
        this.keyword = keyword;
        this.packType = packType;
        this.page = page;
        this.pageSize = pageSize;
    }
}

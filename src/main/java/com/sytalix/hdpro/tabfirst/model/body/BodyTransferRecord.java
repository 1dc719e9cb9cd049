/*
 * Holds an id, a record type, a keyword and paging values as strings.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 划拨记录：按记录 id 查明细，或按类型、关键字查列表。
 */
public class BodyTransferRecord {
    public String id;
    public String recordType;
    public String keyword;
    public String page;
    public String pageSize;

    public BodyTransferRecord() {
    }

    /**
     * Leaves recordType and keyword null.
     */
    public BodyTransferRecord(String id, String page, String pageSize) {
        this.id = id;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * Leaves id null, so neither constructor sets id together with recordType or keyword.
     */
    public BodyTransferRecord(String recordType, String keyword, String page, String pageSize) {
        this.recordType = recordType;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
    }
}

/*
 * Request body for the paged team list and the team search. SearchAuditTeamActivity and
 * TeamAuditFragment pass an empty sortType and realNameType "01".
 */
package com.sytalix.hdpro.tabthree.model.body;

/**
 * 通讯录分页查询。
 */
public class BodyAddressBookList {
    public String sortType;
    public String realNameType;
    public String keyword;
    public int page;
    public int pageSize;

    public BodyAddressBookList() {
    }

    public BodyAddressBookList(String sortType, String realNameType, String keyword, int page, int pageSize) {
        this.sortType = sortType;
        this.realNameType = realNameType;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
    }
}

/*
 * Paging request with page number and page size kept as text, not numbers.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 银行卡列表分页。
 */
public class BodyBankCard {
    public String page;
    public String pageSize;

    public BodyBankCard() {
    }

    public BodyBankCard(String page, String pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}

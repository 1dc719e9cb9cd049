/*
 * Holds a type with page and page size as strings, set by the three-argument constructor or left
 * null.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 待还垫付账单。
 */
public class BodyWaitRepayment {
    public String type;
    public String page;
    public String pageSize;

    public BodyWaitRepayment() {
    }

    public BodyWaitRepayment(String type, String page, String pageSize) {
        this.type = type;
        this.page = page;
        this.pageSize = pageSize;
    }
}

/*
 * Holds a status, a start and end date, page and page size, all strings; the five-argument
 * constructor takes them in field order, and since all are Strings a swapped pair still compiles.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 待还分期。
 */
public class BodyRemainingStaging {
    public String status;
    public String startDate;
    public String endDate;
    public String page;
    public String pageSize;

    public BodyRemainingStaging() {
    }

    public BodyRemainingStaging(String status, String startDate, String endDate, String page, String pageSize) {
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
        this.page = page;
        this.pageSize = pageSize;
    }
}

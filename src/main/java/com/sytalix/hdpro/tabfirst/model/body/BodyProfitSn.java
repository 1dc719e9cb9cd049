/*
 * Holds a serial number sn with page and page size, all strings, set together by the
 * three-argument constructor.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 返现明细。
 */
public class BodyProfitSn {
    public String sn;
    public String page;
    public String pageSize;

    public BodyProfitSn() {
    }

    public BodyProfitSn(String sn, String page, String pageSize) {
        this.sn = sn;
        this.page = page;
        this.pageSize = pageSize;
    }
}

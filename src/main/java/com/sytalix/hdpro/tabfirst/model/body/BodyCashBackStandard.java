/*
 * Request body of darId plus a count num, both sent as text.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 划拨可选的返现设置：按申请单（划拨记录）与数量。
 */
public class BodyCashBackStandard {
    public String darId;
    public String num;

    public BodyCashBackStandard() {
    }

    public BodyCashBackStandard(String darId, String num) {
        this.darId = darId;
        this.num = num;
    }
}

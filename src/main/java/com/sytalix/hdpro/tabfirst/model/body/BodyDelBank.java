/*
 * Holds one public string, payId, null unless passed to the constructor.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 删除银行卡。
 */
public class BodyDelBank {
    public String payId;

    public BodyDelBank() {
    }

    public BodyDelBank(String payId) {
        this.payId = payId;
    }
}

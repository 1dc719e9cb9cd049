/*
 * Holds an SMS code, an amount and an auth code as strings; the amount is text, so no numeric
 * check happens here.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 企业提现。
 */
public class BodySumbitCompany {
    public String smsCode;
    public String money;
    public String authCode;

    public BodySumbitCompany() {
    }

    public BodySumbitCompany(String smsCode, String money, String authCode) {
        this.smsCode = smsCode;
        this.money = money;
        this.authCode = authCode;
    }
}

/*
 * Request body with the merchant's name, number and phone plus the terminal's device number.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 机具激活登记。
 */
public class BodyAddCompany {
    public String merchantName;
    public String merchantNo;
    public String phone;
    public String deviceNum;

    /**
     * The empty constructor leaves every field null for callers that set fields one by one.
     */
    public BodyAddCompany() {
    }

    public BodyAddCompany(String merchantName, String merchantNo, String phone, String deviceNum) {
        this.merchantName = merchantName;
        this.merchantNo = merchantNo;
        this.phone = phone;
        this.deviceNum = deviceNum;
    }
}

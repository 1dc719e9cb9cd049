/*
 * Holds an id, a merchant name and a phone as strings, set together by the three-argument
 * constructor or left null.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 修改机具激活登记。
 */
public class BodyUpdateCompany {
    public String id;
    public String merchantName;
    public String phone;

    public BodyUpdateCompany() {
    }

    public BodyUpdateCompany(String id, String merchantName, String phone) {
        this.id = id;
        this.merchantName = merchantName;
        this.phone = phone;
    }
}

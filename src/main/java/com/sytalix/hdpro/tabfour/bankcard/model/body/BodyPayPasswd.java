/*
 * Request body carrying a single payPasswd string; the empty constructor leaves it null.
 */
package com.sytalix.hdpro.tabfour.bankcard.model.body;

/**
 * 支付密码。
 */
public class BodyPayPasswd {
    public String payPasswd;

    public BodyPayPasswd() {
    }

    public BodyPayPasswd(String payPasswd) {
        this.payPasswd = payPasswd;
    }
}

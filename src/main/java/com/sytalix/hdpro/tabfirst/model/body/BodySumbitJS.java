/*
 * Holds six strings: mobile, amount, cash type, bank card number, allied bank number and pay
 * password. The six-argument constructor takes them in declaration order, and because all are
 * Strings a swapped pair is not caught when compiling.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 提现申请。
 */
public class BodySumbitJS {
    public String mobile;
    public String money;
    public String cashType;
    public String bankCardNo;
    public String alliedBankNo;
    public String payPassword;

    public BodySumbitJS() {
    }

    public BodySumbitJS(String mobile, String money, String cashType, String bankCardNo, String alliedBankNo, String payPassword) {
        this.mobile = mobile;
        this.money = money;
        this.cashType = cashType;
        this.bankCardNo = bankCardNo;
        this.alliedBankNo = alliedBankNo;
        this.payPassword = payPassword;
    }
}

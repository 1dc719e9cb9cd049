/*
 * Holds five public strings: a card validity date, a card check code, an SMS code, a bank binding
 * number and an order id.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 支付提交（短信验证）。
 */
public class BodyConfirmPay {
    public String cardValidDate;
    public String cardCheckCode;
    public String smsCode;
    public String bankBoundNo;
    public String orderId;

    public BodyConfirmPay() {
    }

    /**
     * Leaves cardValidDate and cardCheckCode null; only the five-argument form sets them too.
     */
    public BodyConfirmPay(String smsCode, String bankBoundNo, String orderId) {
        this.smsCode = smsCode;
        this.bankBoundNo = bankBoundNo;
        this.orderId = orderId;
    }

    public BodyConfirmPay(String cardValidDate, String cardCheckCode, String smsCode, String bankBoundNo, String orderId) {
        this.cardValidDate = cardValidDate;
        this.cardCheckCode = cardCheckCode;
        this.smsCode = smsCode;
        this.bankBoundNo = bankBoundNo;
        this.orderId = orderId;
    }
}

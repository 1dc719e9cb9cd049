/*
 * Holds a type, a bank binding number and an order id as strings, set together by the
 * three-argument constructor or left null.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 支付短信验证码。
 */
public class BodySendCodeForPay {
    public String type;
    public String bankBoundNo;
    public String orderId;

    public BodySendCodeForPay() {
    }

    public BodySendCodeForPay(String type, String bankBoundNo, String orderId) {
        this.type = type;
        this.bankBoundNo = bankBoundNo;
        this.orderId = orderId;
    }
}

/*
 * Holds an order id and a nameEn string, set together by the two-argument constructor or left
 * null.
 */
package com.sytalix.hdpro.tabfirst.model.body;

public class BodyTransferPay {
    public String orderId;
    public String nameEn;

    public BodyTransferPay() {
    }

    public BodyTransferPay(String orderId, String nameEn) {
        this.orderId = orderId;
        this.nameEn = nameEn;
    }
}

/*
 * Request body naming the order to pay by its order id.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 余额支付。
 */
public class BodyBalancePay {
    public String orderId;

    public BodyBalancePay() {
    }

    public BodyBalancePay(String orderId) {
        this.orderId = orderId;
    }
}

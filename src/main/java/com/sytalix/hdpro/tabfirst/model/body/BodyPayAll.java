/*
 * Holds only an order id, set through the one-argument constructor.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 收款渠道。
 */
public class BodyPayAll {
    public String orderId;

    public BodyPayAll() {
    }

    public BodyPayAll(String orderId) {
        this.orderId = orderId;
    }
}

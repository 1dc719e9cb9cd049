/*
 * Holds a single order id string; the empty constructor leaves it null.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 订单号。
 */
public class BodyOrderId {
    public String orderId;

    public BodyOrderId() {
    }

    public BodyOrderId(String orderId) {
        this.orderId = orderId;
    }
}

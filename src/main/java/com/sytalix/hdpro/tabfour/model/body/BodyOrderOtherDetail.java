/*
 * Wraps the order id string used to request one order's details.
 */
package com.sytalix.hdpro.tabfour.model.body;

/**
 * 订单详情。
 */
public class BodyOrderOtherDetail {
    public String orderId;

    public BodyOrderOtherDetail() {
    }

    public BodyOrderOtherDetail(String orderId) {
        this.orderId = orderId;
    }
}

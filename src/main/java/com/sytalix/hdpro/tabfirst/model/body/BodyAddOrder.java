/*
 * Request body for placing an order; every value, counts included, travels as text.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 下单：商品、数量、收货地址、分期期数、使用积分。
 */
public class BodyAddOrder {
    public String productId;
    public String buyNum;
    public String addressId;
    public String stagingPeriod;
    public String usedScore;

    public BodyAddOrder() {
    }

    /**
     * Sets only the product id, leaving quantity, address, period and points null.
     */
    public BodyAddOrder(String productId) {
        this.productId = productId;
    }

    /**
     * In the full form, the argument order matches the field order.
     */
    public BodyAddOrder(String productId, String buyNum, String addressId, String stagingPeriod, String usedScore) {
        this.productId = productId;
        this.buyNum = buyNum;
        this.addressId = addressId;
        this.stagingPeriod = stagingPeriod;
        this.usedScore = usedScore;
    }
}

/*
 * Holds an address id, a product id, merch ids and a buy count, all as strings, so the count is
 * text rather than a number.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 订单运费。
 */
public class BodyFreight {
    public String addressId;
    public String productId;
    public String merchIds;
    public String buyNum;

    public BodyFreight() {
    }

    public BodyFreight(String addressId, String productId, String merchIds, String buyNum) {
        this.addressId = addressId;
        this.productId = productId;
        this.merchIds = merchIds;
        this.buyNum = buyNum;
    }
}

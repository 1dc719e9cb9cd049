/*
 * Holds a product id and a buy count, both strings, set by the two-argument constructor or left
 * null.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 零元购商品。
 */
public class BodyZeroBuyProduct {
    public String productId;
    public String buyNum;

    public BodyZeroBuyProduct() {
    }

    public BodyZeroBuyProduct(String productId, String buyNum) {
        this.productId = productId;
        this.buyNum = buyNum;
    }
}

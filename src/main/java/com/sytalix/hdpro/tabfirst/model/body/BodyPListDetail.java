/*
 * Holds a single product code string, set by the one-argument constructor or left null.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 商品详情。
 */
public class BodyPListDetail {
    public String productCode;

    public BodyPListDetail() {
    }

    public BodyPListDetail(String productCode) {
        this.productCode = productCode;
    }
}

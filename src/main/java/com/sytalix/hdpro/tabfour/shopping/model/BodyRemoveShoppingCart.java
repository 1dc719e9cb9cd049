/*
 * Request body listing priceIds to remove; the cart screen sends one id per call.
 */
package com.sytalix.hdpro.tabfour.shopping.model;

import java.util.List;

public class BodyRemoveShoppingCart {
    public List<String> priceIds;

    public BodyRemoveShoppingCart() {
    }

    public BodyRemoveShoppingCart(List<String> priceIds) {
        this.priceIds = priceIds;
    }
}

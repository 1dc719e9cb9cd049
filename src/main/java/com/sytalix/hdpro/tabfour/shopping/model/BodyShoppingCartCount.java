/*
 * Request body naming one priceId, used by the cart's increase and decrease calls.
 */
package com.sytalix.hdpro.tabfour.shopping.model;

public class BodyShoppingCartCount {
    public String priceId;

    public BodyShoppingCartCount() {
    }

    public BodyShoppingCartCount(String priceId) {
        this.priceId = priceId;
    }
}

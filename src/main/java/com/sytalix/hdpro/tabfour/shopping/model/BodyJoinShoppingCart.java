/*
 * Request body holding a merchId, a priceId and a quantity, all as strings. The no-argument
 * constructor leaves all three null.
 */
package com.sytalix.hdpro.tabfour.shopping.model;

public class BodyJoinShoppingCart {
    public String merchId;
    public String priceId;
    public String quantity;

    public BodyJoinShoppingCart() {
    }

    public BodyJoinShoppingCart(String merchId, String priceId, String quantity) {
        this.merchId = merchId;
        this.priceId = priceId;
        this.quantity = quantity;
    }
}

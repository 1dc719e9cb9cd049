/*
 * Wraps the id of the order to delete as a string.
 */
package com.sytalix.hdpro.tabfour.model.body;

public class BodyDelOrder {
    public String orderId;

    public BodyDelOrder() {
    }

    public BodyDelOrder(String orderId) {
        this.orderId = orderId;
    }
}

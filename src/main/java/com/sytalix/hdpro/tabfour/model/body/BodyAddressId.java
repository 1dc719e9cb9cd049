/*
 * Wraps one address id as a string for address requests.
 */
package com.sytalix.hdpro.tabfour.model.body;

public class BodyAddressId {
    public String addressId;

    public BodyAddressId() {
    }

    public BodyAddressId(String addressId) {
        this.addressId = addressId;
    }
}

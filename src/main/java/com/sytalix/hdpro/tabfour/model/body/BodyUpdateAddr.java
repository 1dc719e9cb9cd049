/*
 * Carries an address edit: the existing address id plus the same five fields as BodyAddAddress.
 */
package com.sytalix.hdpro.tabfour.model.body;

public class BodyUpdateAddr {
    public String addressId;
    public String receiver;
    public String receiverPhone;
    public String region;
    public String fullAddress;
    public String defaultFlag;

    public BodyUpdateAddr() {
    }

    /**
     * addressId comes first, followed by the fields in BodyAddAddress order.
     */
    public BodyUpdateAddr(String addressId, String receiver, String receiverPhone, String region, String fullAddress, String defaultFlag) {
        this.addressId = addressId;
        this.receiver = receiver;
        this.receiverPhone = receiverPhone;
        this.region = region;
        this.fullAddress = fullAddress;
        this.defaultFlag = defaultFlag;
    }
}

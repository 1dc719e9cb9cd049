/*
 * Holds a new delivery address as strings: receiver name and phone, region, full address and a
 * default flag.
 */
package com.sytalix.hdpro.tabfour.model.body;

public class BodyAddAddress {
    public String receiver;
    public String receiverPhone;
    public String region;
    public String fullAddress;
    /**
     * This is a string, not a boolean, and its accepted values are not set here.
     */
    public String defaultFlag;

    public BodyAddAddress() {
    }

    public BodyAddAddress(String receiver, String receiverPhone, String region, String fullAddress, String defaultFlag) {
        this.receiver = receiver;
        this.receiverPhone = receiverPhone;
        this.region = region;
        this.fullAddress = fullAddress;
        this.defaultFlag = defaultFlag;
    }
}

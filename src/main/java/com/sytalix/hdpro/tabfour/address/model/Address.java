package com.sytalix.hdpro.tabfour.address.model;

import java.io.Serializable;

/**
 * A delivery address; defaultFlag "01" marks the default one.
 */
public class Address implements Serializable {
    public String addressId;
    public String receiver;
    public String receiverPhone;
    public String region;
    public String fullAddress;
    /**
     * "01" marks the default; the edit dialog writes "00" otherwise.
     */
    public String defaultFlag;
}

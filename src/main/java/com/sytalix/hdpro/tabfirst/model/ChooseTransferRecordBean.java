/*
 * One purchase-record row of the transfer picker: the server fills the text fields and the client
 * flips isSelect, while each getter returns its public field unchanged.
 */
package com.sytalix.hdpro.tabfirst.model;

/**
 * A purchase record whose terminals can be transferred; isSelect marks the chosen record.
 */
public class ChooseTransferRecordBean {
    public String id;
    public String productName;
    public String platformName;
    public String orderNum;
    /**
     * The terminal count is kept as text as sent, so parse it before doing arithmetic with it.
     */
    public String deviceCount;
    public String rebateValidEndTime;
    public String cashBackDes;
    public boolean isSelect;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getDeviceCount() {
        return deviceCount;
    }

    public String getRebateValidEndTime() {
        return rebateValidEndTime;
    }

    public String getCashBackDes() {
        return cashBackDes;
    }
}

package com.sytalix.hdpro.tabfirst.model;

/**
 * A terminal of a transfer record with its bind, cash-back and recall status.
 */
public class TransferDetailBean {
    public String id;
    public String deviceNum;
    public String deviceStatusName;
    public String cashBackStatusName;
    /**
     * Recall status text, separate from the bind and cash-back status above.
     */
    public String statusName;

    public String getId() {
        return id;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getDeviceStatusName() {
        return deviceStatusName;
    }

    public String getCashBackStatusName() {
        return cashBackStatusName;
    }

    public String getStatusName() {
        return statusName;
    }
}

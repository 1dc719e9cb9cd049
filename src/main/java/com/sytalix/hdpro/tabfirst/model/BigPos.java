package com.sytalix.hdpro.tabfirst.model;

import java.io.Serializable;

/**
 * A self-registered big POS merchant; delMsg is the notice shown before deleting it.
 */
public class BigPos implements Serializable {
    public String customerId;
    public String customerName;
    public String phone;
    public String machineSerialNumber;
    public String businessId;
    public String submitDate;
    /**
     * A non-empty delMsg is what shows the delete button on the detail screen.
     */
    public String delMsg;
    public String statusName;
}

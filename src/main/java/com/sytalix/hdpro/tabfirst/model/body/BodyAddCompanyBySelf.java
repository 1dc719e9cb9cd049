/*
 * Request body of customer name, phone and machine serial number.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 商户入网自注册。
 */
public class BodyAddCompanyBySelf {
    public String customerName;
    public String phone;
    public String machineSerialNumber;

    /**
     * The no-argument constructor leaves all three fields null.
     */
    public BodyAddCompanyBySelf() {
    }

    public BodyAddCompanyBySelf(String customerName, String phone, String machineSerialNumber) {
        this.customerName = customerName;
        this.phone = phone;
        this.machineSerialNumber = machineSerialNumber;
    }
}

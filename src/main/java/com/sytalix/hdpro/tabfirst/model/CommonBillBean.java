package com.sytalix.hdpro.tabfirst.model;

/**
 * One advance bill or instalment; advanceStatus "03" bills have no instalment detail.
 */
public class CommonBillBean {
    public String pkid;
    public String productName;
    public String serialNumber;
    public String orderNum;
    public String periodNum;
    public String creditAmount;
    public String monthPayAmount;
    public String usetime;
    /**
     * Compare with "03".equals(advanceStatus) so a missing status never reads as "03".
     */
    public String advanceStatus;
    public String advanceStatusTemp;
}

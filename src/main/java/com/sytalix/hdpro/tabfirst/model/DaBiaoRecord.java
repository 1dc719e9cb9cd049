package com.sytalix.hdpro.tabfirst.model;

/**
 * A reached-standard cash-back record; scoreFlag "01" means the amount is in points.
 */
public class DaBiaoRecord {
    public String standardType;
    public String standardTypeName;
    public String generateDate;
    public String num;
    public String cashBackAmount;
    /**
     * Read together with cashBackAmount: "01" means that amount counts points.
     */
    public String scoreFlag;
    public String inAccountTime;
    public String deviceNum;
}

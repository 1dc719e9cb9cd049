package com.sytalix.hdpro.tabfirst.model;

/**
 * Details of a payment channel (payWay/getPayInfoByNameEn).
 */
public class TransferPayInfoBean {
    public String accountName;
    public String bankName;
    public String bankCard;
    /**
     * Amount to pay is text; parse before arithmetic.
     */
    public String payMoney;
    public String remark;
}

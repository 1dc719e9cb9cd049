package com.sytalix.hdpro.tabfirst.model;

/**
 * Withdrawal settings and balances. cashType "0".."3" picks the signing flow, signFlag "02" means
 * signed.
 */
public class Jsje {
    public String personalBalance;
    public String personalBankCard;
    public String personalAlliedBankNo;
    /**
     * Compare codes as strings, e.g. "02".equals(signFlag), so null never matches.
     */
    public String cashType;
    public String signFlag;
    public String signMsg;
    public String signUrl;
    public String minCash;
    public String serviceFee;
    public String cashTips;
    public String enterpriseName;
    public String enterpriseBalance;
    public String enterpriseBankCard;
    public String curInvoiceLimit;
}

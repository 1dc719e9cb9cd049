package com.sytalix.hdpro.tabfirst.model;

/**
 * Receiving bank card for transfer payments (payBankcard/findReceiveBankcard).
 */
public class TargetBankBean {
    /**
     * Same three fields as the receiving account of TransferPayInfoBean.
     */
    public String accountName;
    public String bankName;
    public String bankCard;
}

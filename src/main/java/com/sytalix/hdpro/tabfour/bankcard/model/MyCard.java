package com.sytalix.hdpro.tabfour.bankcard.model;

import java.io.Serializable;

/**
 * A bound quick-pay card; an entry with isCard false stands for "add a card".
 */
public class MyCard implements Serializable {
    public boolean isCard;
    public String cardName;
    public String cardNo;
    public String cardNumberFormat;
    public String cardType;
    public String cardTypeName;
    public String logo;
    public String bnkPhone;
    /**
     * Filled from BankCardBean.payId in MyCardActivity.toCard, which always sets isCard true.
     */
    public String bankBoundNo;
}

package com.sytalix.hdpro.tabfirst.model;

import java.io.Serializable;

/**
 * A pay bank card; hideActionView hides the row's delete panel.
 */
public class BankCardBean implements Serializable {
    public String payId;
    public String bankName;
    public String bankLogo;
    public String bankBgColor;
    public String cardNumber;
    public String cardType;
    public String cardTypeName;
    public String bnkPhone;
    /**
     * Defaults to true, so rows start with the delete panel hidden.
     */
    public boolean hideActionView = true;

    public String getCardTypeName() {
        return cardTypeName;
    }

    /**
     * Shows only the last four digits, e.g. "**** **** **** 1234".
     */
    public String getCardNumberFormat() {
        // A null number, or one of four or fewer characters, is returned unmasked; e.g.
        // "6222021234" gives "**** **** **** 1234".
        if (cardNumber == null || cardNumber.length() <= 4) {
            return cardNumber;
        }
        return "**** **** **** " + cardNumber.substring(cardNumber.length() - 4);
    }
}

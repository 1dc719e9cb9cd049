/*
 * Request body carrying only the number of the bank card to add.
 */
package com.sytalix.hdpro.tabfirst.model.body;

public class BodyAddBankCard {
    public String cardNo;
}

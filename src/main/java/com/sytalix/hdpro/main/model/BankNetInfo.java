package com.sytalix.hdpro.main.model;

/**
 * One branch of the account-opening bank list (openAccountBank/getBankNetList).
 */
public class BankNetInfo {
    public String id;
    public String bankName;
}

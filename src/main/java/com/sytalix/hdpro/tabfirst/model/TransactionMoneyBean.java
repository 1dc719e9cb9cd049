package com.sytalix.hdpro.tabfirst.model;

/**
 * One trade amount of a terminal, by trade kind.
 */
public class TransactionMoneyBean {
    public String name;
    /**
     * Amount is text; parse before summing across trade kinds.
     */
    public String amount;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}

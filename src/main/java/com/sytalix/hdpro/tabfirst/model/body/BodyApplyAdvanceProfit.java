/*
 * Request body carrying one amount, passed as text to the constructor.
 */
package com.sytalix.hdpro.tabfirst.model.body;

public class BodyApplyAdvanceProfit {
    public String amount;

    public BodyApplyAdvanceProfit(String amount) {
        this.amount = amount;
    }
}

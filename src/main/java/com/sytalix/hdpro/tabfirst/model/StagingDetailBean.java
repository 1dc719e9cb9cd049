package com.sytalix.hdpro.tabfirst.model;

/**
 * One instalment of an advance; state "12" deducted, "13" not deducted, "11" review failed.
 */
public class StagingDetailBean {
    public String orderNum;
    public String curmonth;
    public String paymoney;
    /**
     * Test codes with "12".equals(state); other values, null included, match none of the three.
     */
    public String state;

    public String getOrderNum() {
        return orderNum;
    }

    public String getState() {
        return state;
    }

    public String getPaymoney() {
        return paymoney;
    }

    public String getCurmonth() {
        return curmonth;
    }
}

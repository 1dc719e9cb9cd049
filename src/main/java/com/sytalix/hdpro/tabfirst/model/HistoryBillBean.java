package com.sytalix.hdpro.tabfirst.model;

/**
 * One month of the advance bill history.
 */
public class HistoryBillBean {
    public String title;
    /**
     * The only field without a getter; read month directly.
     */
    public String month;
    public String allPayMoney;

    public String getTitle() {
        return title;
    }

    public String getAllPayMoney() {
        return allPayMoney;
    }
}

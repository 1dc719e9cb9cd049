package com.sytalix.hdpro.tabfirst.model;

/**
 * One income entry of the profit detail list.
 */
public class MyProfitIncomingItem {
    public String typeName;
    /**
     * Amount is text; parse before summing.
     */
    public String amount;
    public String createTime;
}

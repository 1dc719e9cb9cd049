package com.sytalix.hdpro.tabfirst.model;

/**
 * Advance line the user may apply for (agentAdvanceProfit/getAdvanceLine).
 */
public class ReadyYzsyBean {
    /**
     * Advance line is text; parse before comparing it with an applied amount.
     */
    public String advanceLine;
    public String bankName;
    public String bankCard;
}

package com.sytalix.hdpro.tabfirst.model;

/**
 * Advance repayment overview: amounts to repay and the advance limits.
 */
public class BillDetailBean {
    /**
     * All amounts and limits are kept as the server's strings, with no parsing or rounding.
     */
    public String waitPayAmount;
    public String waitPayAmountMonth;
    public String waitPayAmountNextMonth;
    public String alreadyPayAmountMonth;
    public String alreadyPayAmount;
    public String restWaitPayAmount;
    public String advanceLimit;
    public String alreadyAdvanceLimit;
    public String restAdvanceLimit;
    public String limitUpdateTime;
}

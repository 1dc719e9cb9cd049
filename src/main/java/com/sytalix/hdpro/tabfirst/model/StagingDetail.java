package com.sytalix.hdpro.tabfirst.model;

import java.io.Serializable;

/**
 * One instalment plan: cnt periods of paymoney, with a service fee of interest per period.
 */
public class StagingDetail implements Serializable {
    /**
     * All values are text. For example, cnt "12" and paymoney "100.00" means twelve payments of
     * 100.00.
     */
    public String cnt;
    public String paymoney;
    public String interest;
    public String restAdvanceProfit;
}

package com.sytalix.hdpro.tabfirst.model;

/**
 * One cash-back type of a cash-back standard.
 */
public class CashBackBean {
    public String code;
    public String name;
    /**
     * Amount is text, so parse it before any arithmetic or comparison.
     */
    public String amount;
}

package com.sytalix.hdpro.tabfirst.model;

/**
 * A maintained merchant: name, phone and total trade amount.
 */
public class Customer {
    public String cUSTOM;
    public String cTEL;
    /**
     * Trade total is text; parse it before summing or comparing.
     */
    public String jYZE;
}

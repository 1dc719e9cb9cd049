/*
 * One invoice row: its number, amount and time, all kept as text.
 */
package com.sytalix.hdpro.tabfirst.model;

public class InvoiceListBean {
    public String billNum;
    public String billCash;
    public String billTime;
}

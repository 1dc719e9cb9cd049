/*
 * Plain data holder with four string fields, amount and time included.
 */
package com.sytalix.hdpro.tabfour.model;

public class ProfitSnBean {

    public String amount;
    public String cashBackTime;
    public String deviceNum;
    public String type;

}

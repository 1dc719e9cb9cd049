/*
 * One named bonus item and its amount, both held as strings.
 */
package com.sytalix.hdpro.tabfirst.bonus.model;

public class MyBonusDetailListBean {
    public String dividendName;
    public String dividendAmount;
}

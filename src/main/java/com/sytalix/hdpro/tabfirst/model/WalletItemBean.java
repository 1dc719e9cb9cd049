/*
 * Value object for one wallet row, filled once through its five-argument constructor.
 */
package com.sytalix.hdpro.tabfirst.model;

/**
 * One wallet row, built on the client from the withdrawal settings.
 */
public class WalletItemBean {
    public String balanceIndividual;
    /**
     * The icon is kept as an int identifier rather than a link.
     */
    public int icon;
    public String title;
    public String desc;
    public String link;

    /**
     * Arguments map one to one onto the fields in the same order.
     */
    public WalletItemBean(String balanceIndividual, int icon, String title, String desc, String link) {
        this.balanceIndividual = balanceIndividual;
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.link = link;
    }

    public String getBalanceIndividual() {
        return balanceIndividual;
    }
}

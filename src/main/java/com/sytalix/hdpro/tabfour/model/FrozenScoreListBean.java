/*
 * Plain data holder for one list row; all six fields, amounts and dates included, are strings.
 */
package com.sytalix.hdpro.tabfour.model;

public class FrozenScoreListBean {

    public String sumTradeAmount;
    public String thawTradeAmount;
    public String activeDate;
    public String freezeScore;
    public String deviceNum;
    public String businessId;
}

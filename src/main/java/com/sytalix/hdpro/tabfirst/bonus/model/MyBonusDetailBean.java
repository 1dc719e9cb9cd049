package com.sytalix.hdpro.tabfirst.bonus.model;

import java.util.List;

/**
 * Bonus paid on one date, with its items.
 */
public class MyBonusDetailBean {
    /**
     * Dates and amounts stay as the server's strings; the total is not checked against
     * dividendList.
     */
    public String dateTimeDec;
    public String dividendAmountCount;
    public List<MyBonusDetailListBean> dividendList;
}

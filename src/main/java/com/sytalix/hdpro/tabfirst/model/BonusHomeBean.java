/*
 * Plain holder with top-level month figures, a list of per-dividend rows, and a DividendInfo that
 * pairs two MonthInfo objects for this month and last month. Every figure is held as a String.
 */
package com.sytalix.hdpro.tabfirst.model;

import java.util.List;

/**
 * Dividend overview of one bonus type: month totals, the dividends and the reached-terminal
 * figures of this and last month.
 */
public class BonusHomeBean {
    public String monthDividendPayAmount;
    public String monthDividendAmount;
    public String monthQualifyNum;
    public String dividendTitleStyle;
    public List<DividendList> dividendList;
    public DividendInfo dividendInfo;

    /**
     * Unprefixed fields pair with their last-prefixed counterparts, for example qualifyNum with
     * lastQualifyNum.
     */
    public static class DividendList {
        public String dividendName;
        public String standardsDesc;
        public String dividendAmount;
        public String qualifyNum;
        public String avgDividendAmount;
        public String lastDividendAmount;
        public String lastQualifyNum;
        public String lastAvgDividendAmount;
    }

    public static class DividendInfo {
        public MonthInfo thisMonth;
        public MonthInfo lastMonth;
    }

    public static class MonthInfo {
        public String month;
        public String bonusTotalAmount;
        public String bonusNum;
        public String avgBonusAmount;
        public String myReachNum;
    }
}

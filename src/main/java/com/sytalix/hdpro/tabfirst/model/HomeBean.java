/*
 * Groups home screen data into nested holders: activity pictures, trade figures and bonus figures,
 * plus page links, with every value kept as text and no defaults set.
 */
package com.sytalix.hdpro.tabfirst.model;

import java.util.List;

/**
 * Home page data: activity pictures, trade figures, bonus figures and the web page links.
 */
public class HomeBean {
    public List<PicBean> hotActivity;
    public TradeData tradeData;
    public DividendRewardStat dividendRewardStat;
    public String realDataUrl;
    public String merMgrUrl;
    public String xxjt;
    public String cardCenter;

    /**
     * Each activity picture comes in a small and a large version.
     */
    public static class PicBean {
        public String smallGraph;
        public String bigPicture;
    }

    public static class TradeData {
        public String tradeMonthAmount;
        public String revenueDayAmount;
        public String posNumber;
    }

    public static class DividendRewardStat {
        public String totalDividendAmount;
        public String myDividendAmount;
    }

    public static class DayAmountList {
        public String amount;
    }
}

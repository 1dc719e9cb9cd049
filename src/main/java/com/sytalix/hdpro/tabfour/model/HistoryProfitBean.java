/*
 * Data holder for one month's totals that also feeds a column chart, with both the tooltip and the
 * bar height taken from profitAmountTotal.
 */
package com.sytalix.hdpro.tabfour.model;

public class HistoryProfitBean {
    public String tradeAmountTotal;
    public String profitAmountTotal;
    public String tradeMonth;
    public String userId;
    public String childProfitAmountTotal;
    public String allyProfitAmountTotal;

    public boolean isSelected = false;

    public String getColumnChartTooltip() {
        return profitAmountTotal;
    }

    public float getColumnChartY() {
        // Null or non-numeric text leaves 0, so "12.5" gives 12.5f but "abc" gives 0.
        float value = 0;
        try {
            value = Float.parseFloat(profitAmountTotal);
        } catch (Exception e) {
        }
        return value;
    }

}

package com.sytalix.hdpro.tabsecond.model;

/**
 * One day of team performance: provider count, merchant count, day and month trade totals.
 */
public class PerformanceDetail {
    public String curdaiy;
    public String xpnum;
    public String shzs;
    public String drzjye;
    public String dyzjye;

    /**
     * Only three fields have getters. curdaiy and xpnum are read as public fields.
     */
    public String getshzs() {
        return shzs;
    }

    public String getdrzjye() {
        return drzjye;
    }

    public String getdyzjye() {
        return dyzjye;
    }
}

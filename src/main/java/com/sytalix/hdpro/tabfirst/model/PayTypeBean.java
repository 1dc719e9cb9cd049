package com.sytalix.hdpro.tabfirst.model;

/**
 * A payment way offered for an order; enName is its code ("bankcard", "alipay", "weixin", ...).
 */
public class PayTypeBean {
    /**
     * Match codes with equals on the literal, e.g. "alipay".equals(enName).
     */
    public String enName;
    public String name;
    public String logo;
    public String tips;
    public boolean isSelected;

    public String getEnName() {
        return enName;
    }
}

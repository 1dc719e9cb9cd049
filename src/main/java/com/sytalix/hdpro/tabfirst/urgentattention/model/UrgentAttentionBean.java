package com.sytalix.hdpro.tabfirst.urgentattention.model;

/**
 * An urgent-attention category; tips holds several tips separated by two spaces.
 */
public class UrgentAttentionBean {
    public String type;
    public String title;
    public String desc;
    public String tips;
}

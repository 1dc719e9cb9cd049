package com.sytalix.hdpro.tabfirst.urgentattention.model;

/**
 * One key/value line of an urgent-attention entry.
 */
public class UrgentAttentionDetailBean {
    public String key;
    public String value;
}

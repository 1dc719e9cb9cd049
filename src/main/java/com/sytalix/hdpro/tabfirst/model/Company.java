package com.sytalix.hdpro.tabfirst.model;

import java.io.Serializable;

/**
 * A merchant's POS registration; createTime is the paging cursor of the list.
 */
public class Company implements Serializable {
    /**
     * Serializable, so any field added must have a serializable type too.
     */
    public String id;
    public String merchantName;
    public String merchantNo;
    public String phone;
    public String deviceNum;
    public String createTime;
}

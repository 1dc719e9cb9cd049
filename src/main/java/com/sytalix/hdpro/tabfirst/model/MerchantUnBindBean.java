package com.sytalix.hdpro.tabfirst.model;

/**
 * Unbind details of a terminal (businessUnbind/getUnbindDeviceInfo).
 */
public class MerchantUnBindBean {
}

package com.sytalix.hdpro.tabfirst.model;

/**
 * One voucher of the voucher list (voucher/findVoucherList).
 */
public class CouponBean {
}

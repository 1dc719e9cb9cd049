package com.sytalix.hdpro.tabfirst.model;

/**
 * Merchandise order details (order/findMerchandiseOrder).
 */
public class OrderDetailMerchdise {
}

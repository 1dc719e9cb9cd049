package com.sytalix.hdpro.tabfirst.model;

/**
 * Loop-delivery count of a terminal type (circleDeliveryRxs/selectCircleDelivery).
 */
public class PosLoop {
}

package com.sytalix.hdpro.tabfirst.model;

/**
 * Loop-delivery info of one terminal type (circleDeliveryRxs/selectCircleDeliveryInfo).
 */
public class LoopPosBean {
}

package com.sytalix.hdpro.tabfirst.model;

/**
 * One loop-delivery exchange record (circleDeliveryRxs/getExchangedRecordList).
 */
public class ExchangeRecordBean {
}

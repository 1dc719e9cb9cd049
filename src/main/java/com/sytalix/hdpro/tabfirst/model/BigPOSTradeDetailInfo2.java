package com.sytalix.hdpro.tabfirst.model;

/**
 * One trade record of a big POS device on a day.
 */
public class BigPOSTradeDetailInfo2 {
    public String tradeTime;
    /**
     * Kept as the server's text and shown as it is.
     */
    public String tradeAmount;
    public String cardTypeName;
    public String tradeStatusName;
}

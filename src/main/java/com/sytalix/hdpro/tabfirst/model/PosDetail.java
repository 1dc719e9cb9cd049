package com.sytalix.hdpro.tabfirst.model;

import java.io.Serializable;
import java.util.List;

/**
 * One specification of a terminal product with its ordering rules. Flags: canBuy "1",
 * buyMoreFlg "01" (quantity can change), zeroBuyFlg "01" (instalments), scoreBuyFlag "01"
 * (points usable), onlyScoreBuy "01" (points only), protocolReadFlag "1" (agreement read).
 * buyNum and checked are kept on the client.
 */
public class PosDetail implements Serializable {
    public String productId;
    public String productName;
    public String productDesc;
    public String productPic;
    public List<String> productPicList;
    public String productDetailPic;
    public String productPrice;
    public String productQuantity;
    public String expressFee;
    public String dispatchTips;
    public String canBuy;
    /**
     * Flags are text codes; test with "01".equals(...) so null reads as off.
     */
    public String buyMoreFlg;
    public String zeroBuyFlg;
    public String scoreBuyFlag;
    public String onlyScoreBuy;
    public String protocolName;
    public String protocolUrl;
    public String protocolReadFlag;
    public PayBackPlan payBackPlan;
    /**
     * Starts at 1 on a new instance, so an untouched item orders one unit.
     */
    public int buyNum = 1;
    public boolean checked;

    /**
     * Serializable like its parent, and StagingDetail is too, so a PosDetail serializes whole.
     */
    public static class PayBackPlan implements Serializable {
        public String title;
        public List<StagingDetail> detail;
    }
}

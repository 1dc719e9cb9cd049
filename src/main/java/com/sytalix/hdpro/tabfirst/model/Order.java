package com.sytalix.hdpro.tabfirst.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order of the order list, also built on the client after placing an order. orderType "03"
 * is a material goods order; payFlg "01" means nothing is left to pay.
 */
public class Order implements Serializable {
    public String orderId;
    public String orderType;
    public String orderStatus;
    public String orderStatusTemp;
    public String payFailedReason;
    public String payFlg;
    public String payMoney;
    public String productId;
    public String productName;
    public String productPic;
    /**
     * This is declared as a List, but the list held must be serializable too, or serializing the
     * order fails.
     */
    public List<String> mPicList;
    /**
     * productNums is an int, while the other counts and amounts are text.
     */
    public int productNums;
    public String productTotalAmount;
    public String usedScore;
    public String expressFee;
    public String createTime;
    public String courierNumber;
    public String expressCompany;
}

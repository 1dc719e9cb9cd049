/*
 * Flat holder of one terminal order's details, with every value kept as text as sent, plus an
 * untyped terminal list.
 */
package com.sytalix.hdpro.tabfirst.model;

import java.util.List;

/**
 * A terminal order's details: consignee, amounts, status and its terminals.
 */
public class OrderDetail {
    public String orderId;
    public String orderStatus;
    public String orderStatusTemp;
    public String createTime;
    public String deliveryTime;
    public String rebateValidEndTime;
    public String consignee;
    public String consigneePhone;
    public String consigneeAddress;
    public String payWay;
    public String payMoney;
    public String productPrice;
    public String productBuyNum;
    public String productQuantity;
    public String productTotalAmount;
    public String expressFee;
    public String usedScore;
    /**
     * Elements are typed as Object, so callers must cast or inspect each terminal entry.
     */
    public List<Object> terminalInfoList;
}

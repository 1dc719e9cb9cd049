/*
 * Order summary mapped by fastjson: system order number, amount, card number and cardholder name,
 * all kept as strings.
 */
package com.sytalix.hdpro.tabfour.order.model;

import com.alibaba.fastjson.annotation.JSONField;

public class BodyOrderInfo {
    //系统订单号
    @JSONField(name = "systemNo")
    public String systemNo;

    //订单金额
    @JSONField(name = "orderAmt")
    public String orderAmt;

    //卡号
    @JSONField(name = "cardNo")
    public String cardNo;

    //户名
    @JSONField(name = "cardName")
    public String cardName;
}

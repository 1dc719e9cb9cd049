/*
 * Order-generation result read by fastjson: whether an SMS code and CVN2 are needed, plus the
 * system order number and card details, all as strings.
 */
package com.sytalix.hdpro.tabfour.order.model;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderGenerationResult {

    //是否需要短信验证码
    @JSONField(name = "ifNeedSms")
    public String ifNeedSms;

    //系统订单号
    @JSONField(name = "systemNo")
    public String systemNo;

    //卡号
    @JSONField(name = "cardNo")
    public String cardNo;

    //户名
    @JSONField(name = "cardName")
    public String cardName;

    //是否需要CVN2
    @JSONField(name = "cvn")
    public String cvn;
}

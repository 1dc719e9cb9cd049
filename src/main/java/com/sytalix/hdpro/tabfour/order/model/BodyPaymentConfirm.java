/*
 * Payment-confirmation body mapped by fastjson, pairing a system order number with card number,
 * holder name, expiry, CVN and SMS code, all as strings.
 */
package com.sytalix.hdpro.tabfour.order.model;

import com.alibaba.fastjson.annotation.JSONField;

public class BodyPaymentConfirm {

    //系统订单号
    @JSONField(name = "systemNo")
    public String systemNo;

    //卡号
    @JSONField(name = "cardNo")
    public String cardNo;

    //户名
    @JSONField(name = "cardName")
    public String cardName;

    //有效期
    @JSONField(name = "expireDate")
    public String expireDate;

    //cvn  cvn校验码
    @JSONField(name = "cvn")
    public String cvn;

    //smsCode 验证码
    @JSONField(name = "smsCode")
    public String smsCode;
}

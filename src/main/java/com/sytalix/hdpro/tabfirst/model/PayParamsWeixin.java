package com.sytalix.hdpro.tabfirst.model;

/**
 * WeChat pay request parameters signed by the server.
 */
public class PayParamsWeixin {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    /**
     * Named packageNew because package is a Java keyword and cannot be a field name.
     */
    public String packageNew;
    public String sign;
}

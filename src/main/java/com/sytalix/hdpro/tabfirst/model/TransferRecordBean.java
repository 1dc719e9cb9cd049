package com.sytalix.hdpro.tabfirst.model;

/**
 * A terminal transfer record (sent or received); type "01" is shown in blue.
 */
public class TransferRecordBean {
    public String id;
    /**
     * Test with "01".equals(type) for blue display; null then takes the other style.
     */
    public String type;
    public String typeName;
    public String productName;
    public String num;
    public String callBackNum;
    public String realName;
    public String orderNum;
    public String createTimeFormat;
    public String cashBackValidEndTime;
    public String cashBackDes;
}

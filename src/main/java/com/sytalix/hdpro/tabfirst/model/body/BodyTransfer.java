/*
 * Holds a service user id, a darId, an order number, a list of device numbers, a cash-back
 * description and a list of CashBackBean values.
 */
package com.sytalix.hdpro.tabfirst.model.body;

import com.sytalix.hdpro.tabfirst.model.CashBackBean;

import java.util.List;

/**
 * 终端划拨：划拨对象、来源申请单、终端号与返现设置。
 */
public class BodyTransfer {
    public String serviceUserId;
    public String darId;
    public String orderNum;
    public List<String> deviceNumList;
    public String cashBackDesc;
    public List<CashBackBean> cashBackTypes;

    public BodyTransfer() {
    }

    public BodyTransfer(String serviceUserId, String darId, String orderNum, List<String> deviceNumList,
                        String cashBackDesc, List<CashBackBean> cashBackTypes) {
        this.serviceUserId = serviceUserId;
        this.darId = darId;
        this.orderNum = orderNum;
        // Both lists are stored by reference, so later changes to the caller's list also show up
        // in this object.
        this.deviceNumList = deviceNumList;
        this.cashBackDesc = cashBackDesc;
        this.cashBackTypes = cashBackTypes;
    }
}

/*
 * Request body combining filters for serial number, merchant name, status and city with page and
 * page size.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 大POS商户申请列表。
 */
public class BodyBigPosList {
    public String serialNo;
    public String merchantName;
    public String status;
    public String cityNo;
    public String page;
    public String pageSize;

    public BodyBigPosList() {
    }

    /**
     * Six text arguments come in field order, with paging last.
     */
    public BodyBigPosList(String serialNo, String merchantName, String status, String cityNo, String page, String pageSize) {
        this.serialNo = serialNo;
        this.merchantName = merchantName;
        this.status = status;
        this.cityNo = cityNo;
        this.page = page;
        this.pageSize = pageSize;
    }
}

/*
 * Request body for an express tracking query, holding a tracking number and an express type
 * string.
 */
package com.sytalix.hdpro.vendor.api.model.body;

/**
 * 物流查询。
 */
public class BodyExpressQuery {
    public String expNo;
    public String expressType;

    public BodyExpressQuery() {
    }

    public BodyExpressQuery(String expNo, String expressType) {
        this.expNo = expNo;
        this.expressType = expressType;
    }
}

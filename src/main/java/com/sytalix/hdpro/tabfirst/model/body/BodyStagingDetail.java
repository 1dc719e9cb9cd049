/*
 * Holds a single pkid string, left null by the no-argument constructor.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 垫付申请详情。
 */
public class BodyStagingDetail {
    public String pkid;

    public BodyStagingDetail() {
    }

    public BodyStagingDetail(String pkid) {
        this.pkid = pkid;
    }
}

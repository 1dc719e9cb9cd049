/*
 * Request body carrying one userId; the no-argument constructor leaves it null.
 */
package com.sytalix.hdpro.tabsecond.model.Body;

/**
 * 业绩查询的用户 id。
 */
public class BodyUserId {
    public String userId;

    public BodyUserId() {
    }

    public BodyUserId(String userId) {
        this.userId = userId;
    }
}

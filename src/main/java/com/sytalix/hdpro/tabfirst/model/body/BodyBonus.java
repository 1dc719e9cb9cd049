/*
 * Request body with a single type value for the query.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 分摊详情。
 */
public class BodyBonus {
    public String type;

    public BodyBonus() {
    }

    public BodyBonus(String type) {
        this.type = type;
    }
}

/*
 * Holds one public string, storeId, left null by the no-argument constructor.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 我的等级。
 */
public class BodyLevelData {
    public String storeId;

    public BodyLevelData() {
    }

    public BodyLevelData(String storeId) {
        this.storeId = storeId;
    }
}

/*
 * Wraps the app type string sent when checking for a newer version.
 */
package com.sytalix.hdpro.tabfour.model.body;

/**
 * 版本检查。
 */
public class BodyCheckVersion {
    public String appType;

    public BodyCheckVersion() {
    }

    public BodyCheckVersion(String appType) {
        this.appType = appType;
    }
}

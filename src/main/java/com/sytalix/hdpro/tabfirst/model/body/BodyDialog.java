/*
 * Holds an app type and a platform as public strings; the no-argument constructor leaves both
 * null.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 活动弹窗。
 */
public class BodyDialog {
    public String appType;
    public String platform;

    public BodyDialog() {
    }

    public BodyDialog(String appType, String platform) {
        this.appType = appType;
        this.platform = platform;
    }
}

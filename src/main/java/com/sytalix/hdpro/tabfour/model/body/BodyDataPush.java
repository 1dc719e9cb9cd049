/*
 * Wraps a single push setting string, the same pushFlg that User holds.
 */
package com.sytalix.hdpro.tabfour.model.body;

/**
 * 数据推送设置。
 */
public class BodyDataPush {
    public String pushFlg;

    public BodyDataPush() {
    }

    public BodyDataPush(String pushFlg) {
        this.pushFlg = pushFlg;
    }
}

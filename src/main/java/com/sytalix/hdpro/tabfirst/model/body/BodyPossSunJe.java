/*
 * Holds a device type and a keyword as public strings, both null when built with the no-argument
 * constructor.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 机具交易总额。
 */
public class BodyPossSunJe {
    public String deviceType;
    public String keyword;

    public BodyPossSunJe() {
    }

    public BodyPossSunJe(String deviceType, String keyword) {
        this.deviceType = deviceType;
        this.keyword = keyword;
    }
}

/*
 * Request body built with the three-argument constructor; the empty one leaves every field null.
 */
package com.sytalix.hdpro.common.model;

/**
 * 卡片识别：图片地址、识别面、识别类型。
 */
public class BodyOcr {
    public String imgUrl;
    public String side;
    public String ocrType;

    public BodyOcr() {
    }

    public BodyOcr(String imgUrl, String side, String ocrType) {
        this.imgUrl = imgUrl;
        this.side = side;
        this.ocrType = ocrType;
    }
}

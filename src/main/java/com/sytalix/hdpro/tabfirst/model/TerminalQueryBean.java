/*
 * One terminal row of the query list: device number, product name and picture, delay time and a
 * display name, read through plain getters.
 */
package com.sytalix.hdpro.tabfirst.model;

/**
 * A terminal of the terminal query list.
 */
public class TerminalQueryBean {
    /**
     * The id has no getter, so code reads the field directly.
     */
    public String id;
    public String deviceNum;
    public String productName;
    public String productDetailPic;
    public String rebateValidDelayTime;
    public String showName;

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDetailPic() {
        return productDetailPic;
    }

    public String getRebateValidDelayTime() {
        return rebateValidDelayTime;
    }

    public String getShowName() {
        return showName;
    }
}

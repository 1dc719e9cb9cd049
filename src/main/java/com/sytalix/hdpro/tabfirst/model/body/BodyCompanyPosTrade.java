/*
 * Holds a device number, a trade date and a code as public strings, set together by the
 * three-argument constructor or left null by default.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 机具交易流水。
 */
public class BodyCompanyPosTrade {
    public String deviceNum;
    public String tradeDate;
    public String code;

    public BodyCompanyPosTrade() {
    }

    public BodyCompanyPosTrade(String deviceNum, String tradeDate, String code) {
        this.deviceNum = deviceNum;
        this.tradeDate = tradeDate;
        this.code = code;
    }
}

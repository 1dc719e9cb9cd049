/*
 * Carries a settlement card change as strings: the card image URL, the opening bank and the card
 * number.
 */
package com.sytalix.hdpro.tabfour.model.body;

/**
 * 修改结算卡。
 */
public class BodyUpdateModBank {
    public String cardImageUrl;
    public String openBank;
    public String cardNo;

    public BodyUpdateModBank() {
    }

    public BodyUpdateModBank(String cardImageUrl, String openBank, String cardNo) {
        this.cardImageUrl = cardImageUrl;
        this.openBank = openBank;
        this.cardNo = cardNo;
    }
}

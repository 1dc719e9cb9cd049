/*
 * Request body carrying only bankBoundNo, which MyCard fills from a card's payId; the empty
 * constructor leaves it null.
 */
package com.sytalix.hdpro.tabfour.bankcard.model.body;

/**
 * 解绑银行卡。
 */
public class BodyUnCard {
    public String bankBoundNo;

    public BodyUnCard() {
    }

    public BodyUnCard(String bankBoundNo) {
        this.bankBoundNo = bankBoundNo;
    }
}

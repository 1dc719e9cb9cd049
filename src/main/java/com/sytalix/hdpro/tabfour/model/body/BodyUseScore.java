/*
 * Carries a score amount, as a string, and a transform code used to redeem score.
 */
package com.sytalix.hdpro.tabfour.model.body;

/**
 * 积分兑换。
 */
public class BodyUseScore {
    public String score;
    public String transformCode;

    public BodyUseScore() {
    }

    public BodyUseScore(String score, String transformCode) {
        this.score = score;
        this.transformCode = transformCode;
    }
}

package com.sytalix.hdpro.tabfirst.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One withdrawal: requested and paid-out amounts (their difference is the service fee), the card
 * and the payout status.
 */
public class MyProfitEstimateItem implements Serializable {
    public BigDecimal cashAmount;
    /**
     * The fee is cashAmount.subtract(cashActualyAmount). For example, 100.00 requested and 98.00
     * paid out gives 2.00.
     */
    public BigDecimal cashActualyAmount;
    public String settleSubmitTime;
    public String bankCardNo;
    public String bankName;
    public String payFlag;
}

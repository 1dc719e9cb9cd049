package com.sytalix.hdpro.tabfirst.model;

/**
 * One entry of an advance repayment schedule (agentAdvanceProfit/getRepaymentSchedule).
 */
public class PayPlanBean {
}

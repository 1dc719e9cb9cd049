package com.sytalix.hdpro.tabfirst.model;

/**
 * One advance income entry (agentAdvanceProfit/getAdvanceIncomeInfo).
 */
public class YzsyDetailBean {
}

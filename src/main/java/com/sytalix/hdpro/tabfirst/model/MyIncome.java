package com.sytalix.hdpro.tabfirst.model;

/**
 * Expected revenue summary (agentExpectProfit/getExpectRevenue).
 */
public class MyIncome {
}

package com.sytalix.hdpro.tabfirst.model;

/**
 * One fee rate of the user's account rate list.
 */
public class FeeRate {
}

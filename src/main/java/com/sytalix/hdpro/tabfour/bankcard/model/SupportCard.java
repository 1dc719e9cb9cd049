package com.sytalix.hdpro.tabfour.bankcard.model;

/**
 * One bank card type the pay service supports (card/querySupportCards).
 */
public class SupportCard {
}

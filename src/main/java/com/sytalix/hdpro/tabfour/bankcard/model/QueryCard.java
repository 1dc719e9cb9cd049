package com.sytalix.hdpro.tabfour.bankcard.model;

/**
 * Bank that issued a card number (userPaymentCard/findBankInfoByCardNo).
 */
public class QueryCard {
}

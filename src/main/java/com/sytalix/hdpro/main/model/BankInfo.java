package com.sytalix.hdpro.main.model;

/**
 * One bank of the account-opening bank list (openAccountBank/getList).
 */
public class BankInfo {
}

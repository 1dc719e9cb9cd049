/*
 * A single-field holder for a bank's name.
 */
package com.sytalix.hdpro.tabfirst.model;

public class BankChooseInfo {
    public String bankName;
}

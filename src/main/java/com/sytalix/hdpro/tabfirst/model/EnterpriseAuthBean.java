/*
 * Carries the enterprise's registration, legal representative and settlement bank account as
 * public text fields with no logic.
 */
package com.sytalix.hdpro.tabfirst.model;

/**
 * The user's enterprise record (enterprise/selectEnterpriseInfoByUserId).
 */
public class EnterpriseAuthBean {
    public String enterpriseName;
    public String creditCode;
    public String legalName;
    public String legalIdCard;
    public String phone;
    public String registerAddress;
    public String bankName;
    public String bankAccount;
}

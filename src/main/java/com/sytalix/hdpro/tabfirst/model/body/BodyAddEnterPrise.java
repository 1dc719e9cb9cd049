/*
 * Request body with the same eight fields as EnterpriseAuthBean, so an enterprise record can be
 * sent back field for field.
 */
package com.sytalix.hdpro.tabfirst.model.body;

public class BodyAddEnterPrise {
    public String enterpriseName;
    public String creditCode;
    public String legalName;
    public String legalIdCard;
    public String phone;
    public String registerAddress;
    public String bankName;
    public String bankAccount;

    /**
     * This is the only constructor; it takes all eight values in field order, so the bean cannot
     * be built empty and filled later.
     */
    public BodyAddEnterPrise(String enterpriseName, String creditCode, String legalName, String legalIdCard, String phone,
                             String registerAddress, String bankName, String bankAccount) {
        this.enterpriseName = enterpriseName;
        this.creditCode = creditCode;
        this.legalName = legalName;
        this.legalIdCard = legalIdCard;
        this.phone = phone;
        this.registerAddress = registerAddress;
        this.bankName = bankName;
        this.bankAccount = bankAccount;
    }
}

/*
 * Request body with an invoice's number, amount, code and date, all as text.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 预开发票。
 */
public class BodyBefInvoice {
    public String invoiceNumber;
    public String invoiceMoney;
    public String invoiceCode;
    public String invoiceDate;

    public BodyBefInvoice() {
    }

    /**
     * Arguments follow field order: number, money, code, date.
     */
    public BodyBefInvoice(String invoiceNumber, String invoiceMoney, String invoiceCode, String invoiceDate) {
        this.invoiceNumber = invoiceNumber;
        this.invoiceMoney = invoiceMoney;
        this.invoiceCode = invoiceCode;
        this.invoiceDate = invoiceDate;
    }
}

/*
 * Holds page and page size as strings; InvoiceRecordActivity builds it with the current page
 * number and "20".
 */
package com.sytalix.hdpro.tabfirst.model.body;

public class BodyInvoiceList {
    public String page;
    public String pageSize;

    public BodyInvoiceList(String page, String pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}

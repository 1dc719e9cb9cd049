/*
 * Holds an order id, a pay type and a voucher as strings, all null unless passed to the
 * three-argument constructor.
 */
package com.sytalix.hdpro.tabfirst.model.body;

public class BodyTransferPayCommit {
    public String orderId;
    public String payType;
    public String voucher;

    public BodyTransferPayCommit() {
    }

    public BodyTransferPayCommit(String orderId, String payType, String voucher) {
        this.orderId = orderId;
        this.payType = payType;
        this.voucher = voucher;
    }
}

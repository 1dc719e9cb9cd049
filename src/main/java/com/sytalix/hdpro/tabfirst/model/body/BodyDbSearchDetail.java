/*
 * Holds a generate date and a type as public strings, filled by the two-argument constructor or
 * left null.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 返现标准明细。
 */
public class BodyDbSearchDetail {
    public String generateDate;
    public String type;

    public BodyDbSearchDetail() {
    }

    public BodyDbSearchDetail(String generateDate, String type) {
        this.generateDate = generateDate;
        this.type = type;
    }
}

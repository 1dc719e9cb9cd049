/*
 * Plain data holder with start and end strings for both userName and idCard.
 */
package com.sytalix.hdpro.tabfour.model;

public class VerifyInformationBean {

    public String idCardStart;
    public String userNameStart;
    public String userNameEnd;
    public String idCardEnd;
}

package com.sytalix.hdpro.tabfour.login.model;

/**
 * Links of the registration agreement and the privacy policy.
 */
public class AgreementList {
    /**
     * Plain public fields; either link stays null when it is never set.
     */
    public String registUrl;
    public String privateUrl;
}

/*
 * Plain data holder carrying a single secretKey string.
 */
package com.sytalix.hdpro.tabfour.model;

public class ForgetSafePswBean {

    public String secretKey;
}

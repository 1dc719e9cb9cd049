/*
 * Carries the phone number, new password, SMS code and type used to recover a password, set field
 * by field or through the four-argument constructor.
 */
package com.sytalix.hdpro.tabfour.login.model.body;

/**
 * 找回密码。
 */
public class BodyForgetPassword {
    public String mobile;
    public String password;
    public String smsCode;
    public String type;

    public BodyForgetPassword() {
    }

    public BodyForgetPassword(String mobile, String password, String smsCode, String type) {
        this.mobile = mobile;
        this.password = password;
        this.smsCode = smsCode;
        this.type = type;
    }
}

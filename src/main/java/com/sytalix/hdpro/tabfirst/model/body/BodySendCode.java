/*
 * Holds a mobile number and a type as public strings.
 */
package com.sytalix.hdpro.tabfirst.model.body;

/**
 * 发送短信验证码。
 */
public class BodySendCode {
    public String mobile;
    public String type;

    public BodySendCode() {
    }

    /**
     * Sets mobile only; type stays null.
     */
    public BodySendCode(String mobile) {
        this.mobile = mobile;
    }

    public BodySendCode(String mobile, String type) {
        this.mobile = mobile;
        this.type = type;
    }
}

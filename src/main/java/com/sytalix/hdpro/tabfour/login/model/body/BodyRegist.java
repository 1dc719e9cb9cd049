/*
 * Carries a registration request of mobile, SMS code, password, invite code and device token, all
 * kept as unchecked strings.
 */
package com.sytalix.hdpro.tabfour.login.model.body;

/**
 * 注册。
 */
public class BodyRegist {
    public String mobile;
    public String smsCode;
    public String password;
    public String inviteCode;
    public String deviceToken;

    public BodyRegist() {
    }

    /**
     * Here smsCode comes before password, the reverse of BodyForgetPassword's order.
     */
    public BodyRegist(String mobile, String smsCode, String password, String inviteCode, String deviceToken) {
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.password = password;
        this.inviteCode = inviteCode;
        this.deviceToken = deviceToken;
    }
}

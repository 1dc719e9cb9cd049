/*
 * Holds an account login request as plain strings: credentials, an optional SMS code and invite
 * code, device identity fields and the app type.
 */
package com.sytalix.hdpro.tabfour.login.model.body;

/**
 * 账号登录。
 */
public class BodyLogin {
    public String mobile;
    public String password;
    public String deviceToken;
    public String deviceId;
    public String deviceModel;
    public String osVersion;
    public String smsCode;
    public String inviteCode;
    public String appType;

    public BodyLogin() {
    }

    /**
     * Arguments are assigned in declaration order, so positional callers must follow exactly this
     * order, and no argument is checked for null.
     */
    public BodyLogin(String mobile, String password, String deviceToken, String deviceId, String deviceModel, String osVersion, String smsCode, String inviteCode, String appType) {
        this.mobile = mobile;
        this.password = password;
        this.deviceToken = deviceToken;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.smsCode = smsCode;
        this.inviteCode = inviteCode;
        this.appType = appType;
    }
}

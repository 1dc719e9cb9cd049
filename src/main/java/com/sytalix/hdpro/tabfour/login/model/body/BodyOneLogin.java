/*
 * Holds a one-tap login request, with a token in place of a password, plus device details, mobile,
 * invite code and app type.
 */
package com.sytalix.hdpro.tabfour.login.model.body;

/**
 * 一键登录。
 */
public class BodyOneLogin {
    public String token;
    public String deviceToken;
    public String deviceId;
    public String deviceModel;
    public String osVersion;
    public String mobile;
    public String inviteCode;
    public String appType;

    public BodyOneLogin() {
    }

    /**
     * The token comes first and mobile follows the device fields, so this order differs from
     * BodyLogin and positional calls cannot reuse it.
     */
    public BodyOneLogin(String token, String deviceToken, String deviceId, String deviceModel, String osVersion, String mobile, String inviteCode, String appType) {
        this.token = token;
        this.deviceToken = deviceToken;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.mobile = mobile;
        this.inviteCode = inviteCode;
        this.appType = appType;
    }
}

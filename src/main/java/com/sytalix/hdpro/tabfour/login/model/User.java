package com.sytalix.hdpro.tabfour.login.model;

/**
 * The signed-in agent. status: 1 under review, 0 not verified, -1 review failed, 3 verified,
 * -2 frozen for a time, -3 frozen, -4 closed. openEntFlag "01" opens enterprise withdrawal,
 * entStatus "00".."03" is the enterprise verification state, pushFlg "0" means pushes are on.
 * platform and version are filled in by the app before the user is sent to a service page.
 */
public class User {
    public String id;
    public String mobile;
    public String fullName;
    public String avatar;
    public String idCard;
    public String registerCode;
    public String createTime;
    /**
     * An int, so an unset status reads as 0, which the class comment calls not verified.
     */
    public int status;
    public String userLevelId;
    public String childCnt;
    public String allyCnt;
    public String recommenderName;
    public String recommenderMobile;
    public String bankCard;
    public String bankName;
    /**
     * openEntFlag, entStatus and pushFlg are text codes; compare them as strings, since "01" and
     * "1" differ.
     */
    public String openEntFlag;
    public String entStatus;
    public String pushFlg;
    public String platform;
    public String version;
}

/*
 * Carries real-name verification data: bank card and ID numbers, bank branch id, full name, URLs
 * of four uploaded card photos, and province and city ids.
 */
package com.sytalix.hdpro.tabfour.model.body;

/**
 * 实名认证资料。
 */
public class BodyRealNameProfile {
    public String bankCard;
    public String idCard;
    public String bankNetId;
    public String fullName;
    public String idCardFrontUrl;
    public String idCardBackUrl;
    public String bankCardFrontUrl;
    public String bankCardBackUrl;
    /**
     * These two ids are ints, unlike the string ids in BodyComplementData, so they default to 0
     * when left unset.
     */
    public int cityId;
    public int provinceId;

    public BodyRealNameProfile() {
    }

    /**
     * The constructor takes cityId before provinceId, which is easy to swap by mistake.
     */
    public BodyRealNameProfile(String bankCard, String idCard, String bankNetId, String fullName, String idCardFrontUrl, String idCardBackUrl, String bankCardFrontUrl, String bankCardBackUrl, int cityId, int provinceId) {
        this.bankCard = bankCard;
        this.idCard = idCard;
        this.bankNetId = bankNetId;
        this.fullName = fullName;
        this.idCardFrontUrl = idCardFrontUrl;
        this.idCardBackUrl = idCardBackUrl;
        this.bankCardFrontUrl = bankCardFrontUrl;
        this.bankCardBackUrl = bankCardBackUrl;
        this.cityId = cityId;
        this.provinceId = provinceId;
    }
}

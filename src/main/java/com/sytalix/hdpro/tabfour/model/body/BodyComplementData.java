/*
 * Carries supplementary identity data: full name, ID card and bank card numbers, plus province,
 * city and bank ids, all as strings.
 */
package com.sytalix.hdpro.tabfour.model.body;

/**
 * 补充资料。
 */
public class BodyComplementData {
    public String fullName;
    public String idCard;
    public String bankCard;
    public String provinceId;
    public String cityId;
    public String bankId;

    public BodyComplementData() {
    }

    /**
     * Positional order is name, ID card and bank card, then province, city and bank ids.
     */
    public BodyComplementData(String fullName, String idCard, String bankCard, String provinceId, String cityId, String bankId) {
        this.fullName = fullName;
        this.idCard = idCard;
        this.bankCard = bankCard;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.bankId = bankId;
    }
}

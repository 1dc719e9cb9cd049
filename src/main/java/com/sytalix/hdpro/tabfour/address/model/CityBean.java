package com.sytalix.hdpro.tabfour.address.model;

/**
 * One city of the city list (district/getCityList).
 */
public class CityBean {
    public int id;
    public String name;
    public int provinceId;
    public String provinceName;
}

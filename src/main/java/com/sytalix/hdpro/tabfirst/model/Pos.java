package com.sytalix.hdpro.tabfirst.model;

/**
 * A terminal product of the mall grid; productCode opens its details.
 */
public class Pos {
    public String productCode;
    public String productName;
    public String productImgPath;
    /**
     * Lowest price as text; parse before comparing prices.
     */
    public String minPrice;
}

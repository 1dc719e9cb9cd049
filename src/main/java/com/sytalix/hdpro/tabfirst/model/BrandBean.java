package com.sytalix.hdpro.tabfirst.model;

/**
 * A goods brand of a mall tab; isSelect marks the chosen brand.
 */
public class BrandBean {
    /**
     * Nothing here keeps a single brand selected; callers must clear the other rows.
     */
    public String brandCode;
    public String brandName;
    public boolean isSelect;
}

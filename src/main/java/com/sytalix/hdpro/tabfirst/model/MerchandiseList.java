package com.sytalix.hdpro.tabfirst.model;

/**
 * One material goods item of the mall list.
 */
public class MerchandiseList {
    public String merchId;
    public String merchName;
    public String merchPath;
    /**
     * Price is text here, unlike the BigDecimal of MerchPriceList.
     */
    public String merchPrice;
}

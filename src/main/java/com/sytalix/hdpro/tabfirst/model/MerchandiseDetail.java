/*
 * Holds a goods item's details with nested picture paths and price options; it and both nested
 * classes are Serializable, so the whole item can be passed as one object.
 */
package com.sytalix.hdpro.tabfirst.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A material goods item with its pictures and price options.
 */
public class MerchandiseDetail implements Serializable {
    public String merchName;
    public String merchDesc;
    public BigDecimal expressFee;
    public List<MerchPicList> merchPicList;
    public List<MerchPriceList> merchPriceList;

    public static class MerchPicList implements Serializable {
        public String merchPath;
    }

    public static class MerchPriceList implements Serializable {
        public String merchId;
        public String priceId;
        public String propDetail;
        /**
         * The price of this option is a BigDecimal, so it stays exact.
         */
        public BigDecimal merchPrice;
    }
}

package com.sytalix.hdpro.vendor.api.model;

import java.util.List;

/**
 * Express tracking of an order: the tracking number, the courier's phone and the steps.
 */
public class OrderWuliu {
    public String expNo;
    public String expPhone;
    public List<OrderWuliuItem> list;

    public static class OrderWuliuItem {
        /**
         * Time and status are kept as the strings received.
         */
        public String time;
        public String status;
    }
}

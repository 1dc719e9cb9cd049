/*
 * Plain display model for one order line: name, properties, picture, quantity and price.
 */
package com.sytalix.hdpro.tabfour.order.model;

import java.math.BigDecimal;

public class CirfirmOrderDetail {
    public String name;
    public String propDetail;
    public String pic;
    public int num;
    public BigDecimal price;
}

/*
 * Serializable cart entry: prices are BigDecimal, stock and quantity are ints, and canBuy is a
 * string rather than a boolean.
 */
package com.sytalix.hdpro.tabfour.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingCard implements Serializable {
   public boolean isCheck;

    public String merchId;
    public String priceId;
    public String merchName;
    public String merchPath;
    /**
     * BigDecimal keeps money amounts exact; a missing value stays null rather than zero.
     */
    public BigDecimal merchPrice;
    public BigDecimal expressFee;
    /**
     * 商品提货规格
     */
    public String propDetail;

    /**
     * 库存数量
     */
    public int inventoryNum;

    /**
     * 购买数量
     */
    public int quantity;

    public String disabledMsg;

    /**
     * 是否能购买
     */
    public String canBuy;


}

/*
 * Request body for creating a goods order: address id, total and postage as strings, a merchandise
 * array of open element type and a cart-checkout flag, each written by fastjson under its
 * annotated name.
 */
package com.sytalix.hdpro.tabfour.order.model;

import com.alibaba.fastjson.annotation.JSONField;

public class BodyMaterialOrder {

    //收货地址id
    @JSONField(name = "addressId")
    public String addressId;

    //总金额
    @JSONField(name = "totalAmt")
    public String totalAmt;

    @JSONField(name = "merchandiseList")
    public Object[] merchandiseList;

    //是否是购物车结算
    @JSONField(name = "isFromCart")
    public String isFromCart;

    //邮费
    @JSONField(name = "expressFee")
    public String expressFee;

    /**
     * Stores each argument in its field; the array reference itself is kept, not copied.
     */
    public BodyMaterialOrder(String mAddressId, String mTotalAmt, Object[] mMerchandiseList, String mIsFromCart, String mExpressFee) {
        this.addressId = mAddressId;
        this.totalAmt = mTotalAmt;
        this.merchandiseList = mMerchandiseList;
        this.isFromCart = mIsFromCart;
        this.expressFee = mExpressFee;
    }

}

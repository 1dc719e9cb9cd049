/*
 * Shows the confirmation screen for a material-goods order, placed either for one product or for
 * the checked rows of a shopping cart, depending on whether the isFromCart extra is "0". onCreate
 * binds the views, starts an address request and then calls initData, which builds the order rows
 * and the goods total. Each address passed to showAddress starts a freight request, and its reply
 * sets the fee, the goods total and the payable amount. Confirming sends the address, goods total,
 * item list, cart flag and fee, then opens ChoosePayActivity with request code 100; a successful
 * payment result closes this screen and opens MyOrderActivity. The address, fee, position,
 * quantity and row list are fields that these steps share.
 */
package com.sytalix.hdpro.tabfour.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.common.model.BodyPagination;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfirst.model.MerchandiseDetail;
import com.sytalix.hdpro.tabfirst.model.Order;
import com.sytalix.hdpro.tabfirst.model.body.BodyFreight;
import com.sytalix.hdpro.tabfour.address.MyAddressActivity;
import com.sytalix.hdpro.tabfour.address.model.Address;
import com.sytalix.hdpro.tabfour.model.ShoppingCard;
import com.sytalix.hdpro.tabfour.order.adapter.ConfirmOrderAdapter;
import com.sytalix.hdpro.tabfour.order.model.BodyMaterialOrder;
import com.sytalix.hdpro.tabfour.order.model.CirfirmOrderDetail;

import com.alibaba.fastjson.JSON;
import lib.app.core.address.data.presenter.AddressPresenter;
import app.util.ClipboardUtils;
import app.toolkit.core.util.ScreenUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物料商品确认下单
 */
public class ConfirmOrderMaterialActivity extends MyBaseActivity {
    @BindView(R.id.tvPrice1)
    public TextView tvPrice1;
    @BindView(R.id.tvPersonName)
    public TextView tvPersonName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvFullAddress)
    public TextView tvFullAddress;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.shop_total)
    public TextView shopTotal;
    @BindView(R.id.fee)
    public TextView fee;
    @BindView(R.id.tvPermission)
    public TextView tvPermission;
    @BindView(R.id.tvAddressEmpty)
    public TextView tvAddressEmpty;
    @BindView(R.id.llAddressDetail)
    public LinearLayout llAddressDetail;
    private ConfirmOrderAdapter adapter;
    private AddressPresenter addressPresenter;
    private String defaultFee = "0";
    /**
     * addressId mirrors the shown address and goes to the freight request; merchIds is the mList
     * extra, also passed to that request.
     */
    private String addressId, merchIds;
    /**
     * Address id received through the refresh broadcast; loadDefaultAddress prefers the entry with
     * this id over the default-flagged one.
     */
    private String selectedAddressId = "";
    /**
     * Rows shown in the list and summed by getTotalPrice; each build method replaces this list.
     */
    private List<CirfirmOrderDetail> orderDetails;
    private MerchandiseDetail merchandiseDetail;
    /**
     * Last non-null address given to showAddress; confirming is refused while it is null.
     */
    private Address address;
    /**
     * Index into the product's price list and the quantity, read from the intent only in
     * single-product mode.
     */
    private int position = 0, num = 0;
    private String isFromCart;
    private List<ShoppingCard> shopCards = new ArrayList<>();
    /**
     * Starts as the product's own fee in single-product mode and is replaced by each non-empty
     * freight reply; it is sent with the order.
     */
    private BigDecimal expressFee;
    private String expressFeeText = "0.00", ruleUrl;

    /******************************************上部分为独立方法区域************************************************/

    /**
     * 跳转支付页面
     *
     * @param order
     */
    private void startPayActivity(Order order) {
        // Request code 100 is matched in onActivityResult; the price passed is the displayed
        // payable text, which includes the fee.
        Intent intent = new Intent(this, ChoosePayActivity.class);
        intent.putExtra("price", getInputText(tvPrice1));
        intent.putExtra("order", order.orderId);
        startActivityForResult(intent, 100);
    }

    /**
     * 获取默认地址
     */
    private void loadDefaultAddress() {
        BodyPagination pagination = new BodyPagination("1", "30");
        RequestClient.getInstance().getAddrList(pagination).subscribe(new ProgressSubscriber<CommonListBean<Address>>(context) {
            @Override
            public void onNext(CommonListBean<Address> bean) {
                if (bean != null && bean.getList().size() > 0) {
                    for (int i = 0; i < bean.getList().size(); i++) {
                        // A match on selectedAddressId is shown and ends the scan. An entry
                        // flagged "01" is shown but the scan goes on, so a later flagged or
                        // matching entry replaces it, and each one shown starts its own freight
                        // request.
                        if (TextUtils.equals(selectedAddressId, bean.getList().get(i).addressId)) {
                            Address address = bean.getList().get(i);
                            showAddress(address);
                            return;
                        } else if (bean.getList().get(i).defaultFlag != null
                                && "01".equalsIgnoreCase(bean.getList().get(i).defaultFlag)) {
                            Address address = bean.getList().get(i);
                            showAddress(address);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取运费
     */
    private void loadExpressFee() {
        BodyFreight freight = new BodyFreight(addressId, "", merchIds, "");
        RequestClient.getInstance().getOrderExpressFee(freight).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object response) {
                // The reply's text form is parsed as JSON and its info field is read as the fee
                // string; an empty value leaves the earlier fee and labels untouched.
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.toString());
                expressFeeText = jsonObject.getString("info");
                if (TextUtils.isEmpty(expressFeeText))
                    return;
                // For info "8.00" and rows totalling 31.00, the fee label reads ¥8.00, the goods
                // total reads ¥31.00 and the payable amount is formatted from ¥39.00.
                expressFee = new BigDecimal(expressFeeText);
                fee.setText("¥" + expressFeeText);
                shopTotal.setText("¥" + getTotalPrice());
                tvPrice1.setText(ClipboardUtils.formatPrice("¥" + expressFee.add(getTotalPrice())));
            }
        });
    }

    /**
     * 填充下单明细
     *
     * @param merch 物料商品
     * @return List<CirfirmOrderDetail>
     */
    private List<CirfirmOrderDetail> buildDetailFromMerch(MerchandiseDetail merch) {
        // Replaces the shared row list with a single row, so getTotalPrice then sums only this
        // product; position must index merchPriceList, and merchPicList must hold at least one
        // picture, whose first path is used.
        orderDetails = new ArrayList<>();
        CirfirmOrderDetail orderDetail = new CirfirmOrderDetail();
        orderDetail.name = merch.merchName;
        orderDetail.propDetail = merch.merchPriceList.get(position).propDetail;
        orderDetail.price = merch.merchPriceList.get(position).merchPrice;
        orderDetail.pic = merch.merchPicList.get(0).merchPath;
        orderDetail.num = num;
        orderDetails.add(orderDetail);
        return orderDetails;
    }

    /**
     * 填充下单明细
     *
     * @param merchList 购物车商品
     * @return List<CirfirmOrderDetail>
     */
    private List<CirfirmOrderDetail> buildDetailFromCart(List<ShoppingCard> merchList) {
        // Rebuilds the shared row list from checked cart entries only, so unchecked entries
        // neither show nor count toward the total; no checked entries gives an empty list and a
        // zero total.
        orderDetails = new ArrayList<>();
        for (int i = 0; i < merchList.size(); i++) {
            if (merchList.get(i).isCheck) {
                CirfirmOrderDetail orderDetail = new CirfirmOrderDetail();
                orderDetail.name = merchList.get(i).merchName;
                orderDetail.propDetail = merchList.get(i).propDetail;
                orderDetail.price = merchList.get(i).merchPrice;
                orderDetail.pic = merchList.get(i).merchPath;
                orderDetail.num = merchList.get(i).quantity;
                orderDetails.add(orderDetail);
            }
        }
        return orderDetails;
    }

    /**
     * 填充下单形参
     *
     * @return
     */
    private Object[] buildMerchandiseBody() {
        // The branch must agree with initData, because merchandiseDetail is set only when
        // isFromCart is "0" and shopCards only otherwise.
        if (isFromCart.equals("0")) {
            Object[] merchandiseList = new Object[1];
            com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();
            try {
                // The item carries the product id and price id of the chosen price entry, and the
                // quantity as text, e.g. num 3 gives "3".
                obj.put("merchandiseId", merchandiseDetail.merchPriceList.get(position).merchId);
                obj.put("priceId", merchandiseDetail.merchPriceList.get(position).priceId);
                obj.put("quantity", "" + num);
                merchandiseList[0] = obj;
                System.out.println("merchandiseList  " + merchandiseList[0]);
                return merchandiseList;
            } catch (Exception e) {

            }
            return merchandiseList;
        } else {
            // Only checked cart rows are sent, as in buildDetailFromCart.
            List<Object> merchandiseList = new ArrayList<>();
            for (int i = 0; i < shopCards.size(); i++) {
                if (!shopCards.get(i).isCheck)
                    continue;
                com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();
                obj.put("merchandiseId", shopCards.get(i).merchId);
                obj.put("priceId", shopCards.get(i).priceId);
                obj.put("quantity", "" + shopCards.get(i).quantity);
                merchandiseList.add(obj);
                System.out.println("merchandiseList  " + obj);
            }
            return merchandiseList.toArray();
        }
    }

    /**
     * 取出List中商品的最高运费
     *
     * @param merchList
     * @return BigDecimal
     */
    private BigDecimal maxExpressFee(List<ShoppingCard> merchList) {
        // Copies every row's expressFee, checked or not, and returns the largest by BigDecimal
        // ordering, e.g. 5, 12 and 8 give 12; an empty list makes Collections.max throw
        // NoSuchElementException, and a null fee fails the comparison.
        BigDecimal[] merchLists = new BigDecimal[merchList.size()];
        for (int i = 0; i < merchList.size(); i++) {
            merchLists[i] = merchList.get(i).expressFee;
            System.out.println(merchLists[i]);
        }
        return Collections.max(Arrays.asList(merchLists));
    }

    /**
     * 初始化数据
     */
    public void initData() {
        adapter = new ConfirmOrderAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        merchIds = intent.getStringExtra("mList");
        isFromCart = intent.getStringExtra("isFromCart");
        // The detail extra is a MerchandiseDetail in single-product mode and a List of
        // ShoppingCard otherwise; the casts below rely on the sender keeping to this.
        Serializable detail = intent.getSerializableExtra("detail");

        if (isFromCart.equals("0")) {
            // Both default to 0 when absent, which selects the first price entry with a zero
            // quantity.
            position = intent.getIntExtra("position", 0);
            num = intent.getIntExtra("num", 0);
            // Without a product the screen closes at once, and nothing else in initData runs.
            if (detail == null) {
                finish();
                showToast("数据异常，请重新下单");
                return;
            }
            merchandiseDetail = (MerchandiseDetail) detail;
            // The product's own fee is used until a freight reply replaces it.
            expressFee = merchandiseDetail.expressFee;
            adapter.setDatas(buildDetailFromMerch((MerchandiseDetail) detail));
            // An address passed by the caller is shown at once, which also starts a freight
            // request; showAddress ignores a null one.
            Address address = (Address) intent.getSerializableExtra("address");
            showAddress(address);
        } else {
            addressPresenter = new AddressPresenter(context);
            // In cart mode the default address comes from this presenter's callback instead of the
            // intent, alongside the request made in onCreate.
            addressPresenter.loadAddressList(1, 30, list -> onAddressListLoaded(list));

            shopCards = (List<ShoppingCard>) detail;
            adapter.setDatas(buildDetailFromCart((List<ShoppingCard>) detail));
        }
        // Written once the rows exist; each freight reply writes it again.
        shopTotal.setText("¥" + getTotalPrice());
    }

    private void onAddressListLoaded(List<Address> list) {
        if (list != null && list.size() > 0) {
            // Takes the last entry flagged "01". If none is flagged, address stays null and
            // showAddress leaves the screen as it was.
            Address address = null;
            for (int i = 0; i < list.size(); i++) {
                if ("01".equalsIgnoreCase(list.get(i).defaultFlag)) {
                    address = list.get(i);
                }
            }
            showAddress(address);
        }
    }

    /**
     * 获取商品总价
     *
     * @return BigDecimal
     */
    private BigDecimal getTotalPrice() {
        // Sums num × price over the shared rows, e.g. 2 × 15.50 plus 1 × 9.90 gives 40.90; no rows
        // gives 0. Freight is not included.
        BigDecimal TotalPrice = new BigDecimal(0);
        if (orderDetails != null && orderDetails.size() > 0) {
            for (int i = 0; i < orderDetails.size(); i++) {
                TotalPrice = TotalPrice.add(calcSubtotal(orderDetails.get(i).num, orderDetails.get(i).price));
            }
        }
        return TotalPrice;
    }

    /**
     * 小计算法
     *
     * @param num
     * @param price
     * @return BigDecimal
     */
    public BigDecimal calcSubtotal(int num, BigDecimal price) {
        // new BigDecimal(int) is exact, so the product keeps the price's scale: 2 × 15.50 gives
        // 31.00.
        return new BigDecimal(num).multiply(price);
    }

    @Override
    public List<String> getActions() {
        // Names the one broadcast action that onReceive handles.
        List<String> actions = new ArrayList<>();
        actions.add("action_refresh_address");

        return actions;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null)
            return;

        if (action.equals("action_refresh_address")) {
            // The broadcast's id becomes the preferred address, and the address list is fetched
            // again to show it.
            selectedAddressId = intent.getStringExtra("id");
            loadDefaultAddress();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the payment screen: on success this screen reports OK to its caller, closes
        // and opens the order list.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
            openActivity(MyOrderActivity.class);

        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            // Code 200 is the address picker started from llAddress; the chosen address is shown
            // and the freight is reloaded.
            if (data != null) {
                Address address = (Address) data.getSerializableExtra("address");
                showAddress(address);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order_material);
        // Views must be bound before loadDefaultAddress or initData write to them. Address replies
        // arrive later, and whichever reaches showAddress last sets the address used.
        ButterKnife.bind(this);
        setTitleText("确认订单");
        loadDefaultAddress();
        initData();
    }

    @OnClick({R.id.llAddress, R.id.tvConfirmOrder, R.id.tvPermission
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llAddress:
                Intent intent = new Intent(context, MyAddressActivity.class);
                // MyAddressActivity receives flag 1, and its result comes back here under request
                // code 200.
                intent.putExtra("flag", 1);
                startActivityForResult(intent, 200);
                break;
            case R.id.tvConfirmOrder:
                // An address is set only through showAddress, so confirming waits until one has
                // been shown.
                if (address == null) {
                    showToast("请选择收货地址");
                    break;
                }
                // The amount sent is the goods total without freight, the fee goes separately as
                // decimal text, and the item list comes from buildMerchandiseBody in the same
                // mode.
                BodyMaterialOrder order = new BodyMaterialOrder(address.addressId, "" + getTotalPrice(), buildMerchandiseBody(), isFromCart, "" + expressFee);
                RequestClient.getInstance().wlNewOrder(order).subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object response) {
                        Order order1 = new Order();
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response.toString());
                        // The reply's info field is the new order id; the payable amount shown on
                        // screen travels with it to the payment page.
                        order1.orderId = jsonObject.getString("info");
                        order1.productName = "";
                        order1.productTotalAmount = getInputText(tvPrice1);
                        startPayActivity(order1);
                    }
                });
                break;
            case R.id.tvPermission:
                // Fetches the agreement links and opens expressRuleUrl in a web page, with the
                // navigation height appended as the navHeight query parameter; a reply without
                // that key only prints the JSONException.
                RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<Object>(context, false) {
                    @Override
                    public void onNext(Object response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.toString());
                            ruleUrl = jsonObject.getString("expressRuleUrl");
                            MyCommonWebPageActivity.startWithLink(ConfirmOrderMaterialActivity.this.context, "详情",
                                    ruleUrl + "?navHeight=" + ScreenUtils.getNavHeight(ConfirmOrderMaterialActivity.this.context));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
    }

    /******************************************下部分为页面调用方法区域************************************************/

    private void showAddress(Address address) {
        // A null address changes nothing, neither the stored address nor the fee.
        if (address != null) {
            this.address = address;
            // An address with an empty id is still stored and its fields are written, but the
            // detail block is hidden in favour of the empty-address message.
            if (TextUtils.isEmpty(address.addressId)) {
                llAddressDetail.setVisibility(View.GONE);
                tvAddressEmpty.setVisibility(View.VISIBLE);
            } else {
                llAddressDetail.setVisibility(View.VISIBLE);
                tvAddressEmpty.setVisibility(View.GONE);
            }
            tvPersonName.setText(address.receiver);
            tvPhone.setText(address.receiverPhone);

            // addressId is updated before the freight request, which reads it.
            addressId = this.address.addressId;
            // Without a region the second line is cleared, so text from an earlier address does
            // not remain.
            if (address.region == null || address.region.isEmpty()) {
                tvAddress.setText(address.fullAddress);
                tvFullAddress.setText("");
            } else {
                tvAddress.setText(address.fullAddress);
                tvFullAddress.setText(address.region);
            }
            // Each non-null address shown starts a new freight request for it.
            loadExpressFee();
        }
    }

}

/*
 * Order list screen with four status tabs. The selected tab's code in searchType, plus the
 * inherited page and pageSize, forms each orderList request, and the parsed list goes to
 * setListData. MyOrderAdapter reports taps back through the OrderActionListener methods, which
 * open payment, logistics or detail screens, delete an order, or copy its ID. Changing tab,
 * deleting an order, or getting a request-code-100 result with RESULT_OK reloads from page 1.
 */
package com.sytalix.hdpro.tabfour.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.model.BodyOrderPagination;
import com.sytalix.hdpro.main.view.MyBaseListActivity;
import com.sytalix.hdpro.tabfirst.model.Order;
import com.sytalix.hdpro.tabfour.model.body.BodyDelOrder;
import com.sytalix.hdpro.tabfour.order.adapter.MyOrderAdapter;

import app.util.ConfirmDialog;
import app.utils.common.tool.ToastUtils;
import base.adapter.BaseListAdapter;

/**
 * 我的订单：searchType 00 全部、01 待付款、02 进行中、03 已完成。
 */
public class MyOrderActivity extends MyBaseListActivity implements MyOrderAdapter.OrderActionListener {

    /**
     * TYPES and TITLES are parallel arrays indexed by tab position, so they must keep the same
     * length and order.
     */
    private static final String[] TYPES = {"00", "01", "02", "03"};
    private static final String[] TITLES = {"全部", "待付款", "进行中", "已完成"};

    private String searchType = "00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so searchType already holds the intent's value during the
        // base class's setup.
        String type = getIntent().getStringExtra("searchType");
        if (type != null) {
            searchType = type;
        }
        super.onCreate(savedInstanceState);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        for (int i = 0; i < TYPES.length; i++) {
            // The initial tab is selected before the listener below is attached, so it fires no
            // onTabSelected and no extra request.
            tabLayout.addTab(tabLayout.newTab().setText(TITLES[i]), TYPES[i].equals(searchType));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                searchType = TYPES[tab.getPosition()];
                // Switching tabs resets paging so the new type starts at its first page.
                page = 1;
                requestData(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public String getPageTitle() {
        return "我的订单";
    }

    @Override
    public BaseListAdapter<?> createAdapter() {
        return new MyOrderAdapter(this, this);
    }

    @Override
    public void requestData(boolean showLoading) {
        // Page numbers are sent as strings; for example, page 2 with a pageSize of 10 sends "2"
        // and "10".
        BodyOrderPagination body = new BodyOrderPagination(searchType, String.valueOf(page), String.valueOf(pageSize));
        RequestClient.getInstance().orderList(body).subscribe(new ProgressSubscriber<Object>(context, showLoading) {
            @Override
            public void onNext(Object o) {
                // The response is turned into text, and its "list" field is parsed into Order
                // objects.
                setListData(JSON.parseArray(JSON.parseObject(o.toString()).getString("list"), Order.class));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // super.onError runs first, so the subscriber's own error handling happens before
                // the list is told the load failed.
                onLoadFailed();
            }
        });
    }

    @Override
    public void onPayClick(Order order) {
        // The action depends on orderStatus: "01" opens payment, "07" opens logistics and "03"
        // offers deletion; any other status does nothing.
        if ("01".equals(order.orderStatus)) {
            Intent intent = new Intent(this, ChoosePayActivity.class);
            // The price is passed preformatted, so a payMoney of "99.00" becomes "¥99.00".
            intent.putExtra("price", String.format("¥%s", order.payMoney));
            intent.putExtra("order", order.orderId);
            // Request code 100 ties back to onActivityResult, which reloads page 1 on RESULT_OK.
            startActivityForResult(intent, 100);
        } else if ("07".equals(order.orderStatus)) {
            Intent intent = new Intent(this, LogisticsActivity.class);
            intent.putExtra("kddh", order.courierNumber);
            intent.putExtra("express", order.expressCompany);
            startActivity(intent);
        } else if ("03".equals(order.orderStatus)) {
            // Deletion runs only after the dialog is confirmed; on success the list reloads from
            // page 1 without a loading indicator.
            new ConfirmDialog(context).show("提示", "确定删除该订单吗？", "删除", "取消", () ->
                    RequestClient.getInstance().delOrder(new BodyDelOrder(order.orderId)).subscribe(new ProgressSubscriber<Object>(context) {
                        @Override
                        public void onNext(Object o) {
                            showToast("删除成功");
                            page = 1;
                            requestData(false);
                        }
                    }));
        }
    }

    @Override
    public void onOrderClick(Order order) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("orderId", order.orderId);
        intent.putExtra("productName", order.productName);
        intent.putExtra("productPic", order.productPic);
        intent.putExtra("productTotalMoney", order.productTotalAmount);
        intent.putExtra("kddh", order.courierNumber);
        intent.putExtra("express", order.expressCompany);
        // Uses the same request code 100 as payment, so a RESULT_OK from either screen refreshes
        // the list.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onOrderLongClick(Order order) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard's current primary clip with the order ID under an empty label.
        cm.setPrimaryClip(ClipData.newPlainText("", order.orderId));
        ToastUtils.show("订单编号已复制");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            page = 1;
            requestData(true);
        }
    }
}

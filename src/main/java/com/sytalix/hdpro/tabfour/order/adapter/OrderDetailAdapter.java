/*
 * Lists an order's terminals, one row per item showing its serial number. Items arrive as untyped
 * objects, so each row round-trips its item through fastjson to read the "sn" key.
 */
package com.sytalix.hdpro.tabfour.order.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sytalix.hdpro.R;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

/**
 * 订单详情里的终端列表（终端序列号）。
 */
public class OrderDetailAdapter extends BaseRecyclerAdapter<Object> {

    @Override
    public BaseViewHolder<?> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type gets the same terminal row.
        return new TerminalHolder(context, parent);
    }

    static class TerminalHolder extends BaseViewHolder<Object> {
        TerminalHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_order_detail_terminal);
        }

        @Override
        public void bind(Object data, int position, ItemAdapter<?> adapter) {
            // Works the same for maps, JSON objects or beans because the item is serialised back
            // to text first. A missing "sn" key shows as "终端SN：null".
            JSONObject terminal = JSON.parseObject(JSON.toJSONString(data));
            ((TextView) itemView.findViewById(R.id.tvTerminalSn)).setText("终端SN：" + terminal.getString("sn"));
        }
    }
}

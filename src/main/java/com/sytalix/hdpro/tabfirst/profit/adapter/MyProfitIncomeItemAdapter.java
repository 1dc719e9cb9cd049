/*
 * Binds income entries into rows showing the source type name, the creation time and the amount.
 * The amount is formatted through ClipboardUtils.formatMoney and prefixed with a plus sign. The
 * adapter only creates holders from adapter_my_profit_income_item; all the data work happens in
 * the holder's bind, and rows get no click handling here.
 */
package com.sytalix.hdpro.tabfirst.profit.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.MyProfitIncomingItem;

import app.util.ClipboardUtils;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

/**
 * 收入明细：来源、入账时间和金额。
 */
public class MyProfitIncomeItemAdapter extends BaseRecyclerAdapter<MyProfitIncomingItem> {

    @Override
    public BaseViewHolder<?> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(context, parent);
    }

    static class ViewHolder extends BaseViewHolder<MyProfitIncomingItem> {

        ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.adapter_my_profit_income_item);
        }

        @Override
        public void bind(MyProfitIncomingItem data, int position, ItemAdapter<?> adapter) {
            ((TextView) itemView.findViewById(R.id.tvTypeName)).setText(data.typeName);
            ((TextView) itemView.findViewById(R.id.tvTime)).setText(data.createTime);
            ((TextView) itemView.findViewById(R.id.tvAmount)).setText("+" + ClipboardUtils.formatMoney(data.amount));
        }
    }
}

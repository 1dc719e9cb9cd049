/*
 * Fills each cash-back list row with the record's count, its type name joined to the cash-back
 * amount, and the in-account time.
 */
package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.DaBiaoRecord;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.ItemAdapter;

public class SearchDaBiaoAdapter extends BaseRecyclerAdapter<DaBiaoRecord> {

    @Override
    public base.adapter.BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(context, parent, R.layout.adapter_search_da_biao_item);
    }

    public class ViewHolder extends base.adapter.BaseViewHolder<DaBiaoRecord> {
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvCount)
        public TextView tvCount;
        @BindView(R.id.tvTime)
        public TextView tvTime;

        public ViewHolder(Context context, ViewGroup parent, int viewType) {
            super(context, parent, viewType);
        }

        @Override
        public void bind(DaBiaoRecord r, int i, ItemAdapter payload) {
            if (r != null) {
                // Formatting with %s turns num into text whatever its type, and a null num shows
                // as "null".
                tvCount.setText(String.format("%s", r.num));
                // TextUtils.equals accepts a null scoreFlag without throwing. Only the "01" flag
                // drops the "元" unit suffix; every other flag adds it.
                if (TextUtils.equals("01", r.scoreFlag)) {
                    tvName.setText(r.standardTypeName + r.cashBackAmount);
                } else {
                    tvName.setText(r.standardTypeName + r.cashBackAmount + "元");
                }
                tvTime.setText(r.inAccountTime);
            }
        }
    }
}

/*
 * Fills each cash-back detail row with the record's device number and its cash-back amount. A null
 * record leaves a reused row showing whatever it held before.
 */
package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.DaBiaoRecord;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.ItemAdapter;

public class SearchDaBiaoDetailAdapter extends BaseRecyclerAdapter<DaBiaoRecord> {

    @Override
    public base.adapter.BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The layout resource travels in the viewType argument of the holder's constructor.
        return new ViewHolder(context, parent, R.layout.adapter_search_da_biao_detail_item);
    }

    public class ViewHolder extends base.adapter.BaseViewHolder<DaBiaoRecord> {
        @BindView(R.id.tvpkid)
        public TextView tvpkid;
        @BindView(R.id.tvzje)
        public TextView tvzje;

        public ViewHolder(Context context, ViewGroup parent, int viewType) {
            super(context, parent, viewType);
        }

        @Override
        public void bind(DaBiaoRecord d, int i, ItemAdapter payload) {
            // Both fields are set on every bind of a non-null record, so a reused row keeps no old
            // text.
            if (d != null) {
                tvpkid.setText(d.deviceNum);
                tvzje.setText(d.cashBackAmount );
            }
        }
    }
}

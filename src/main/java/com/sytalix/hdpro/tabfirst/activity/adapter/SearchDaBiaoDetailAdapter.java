package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.DaBiaoRecord;

import h.u.a.a.c_2;
import h.u.a.a.d_2;

/**
 * Shows device number and cash-back amount for each detail record.
 */
public class SearchDaBiaoDetailAdapter extends c_2<DaBiaoRecord> {

    @Override
    public h.u.a.a.a j(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(context, parent, R.layout.adapter_search_da_biao_detail_item);
    }

    public class ViewHolder extends h.u.a.a.a<DaBiaoRecord> {
        @BindView(R.id.tvpkid)
        public TextView tvpkid;
        @BindView(R.id.tvzje)
        public TextView tvzje;

        public ViewHolder(Context context, ViewGroup parent, int viewType) {
            super(context, parent, viewType);
        }

        @Override
        public void b(DaBiaoRecord d, int i, d_2 payload) {
            // A null record is skipped, so the recycled row keeps its old text.
            if (d != null) {
                tvpkid.setText(d.deviceNum);
                tvzje.setText(d.cashBackAmount );
            }
        }
    }
}

/*
 * Lists the cash-back entries of a terminal detail, one row each. Every row is built from the same
 * item layout. The ViewHolder writes the entry's name into the left text and its standard state
 * into the right text.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.TerminalDetailBean;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.ItemAdapter;

public class CashBackAdapter extends BaseRecyclerAdapter<TerminalDetailBean.CashBackListBean> {

    @Override
    public base.adapter.BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type gets the same row layout, so viewType is ignored.
        return new ViewHolder(context, parent, R.layout.adapter_terminal_detail_item);
    }

    public class ViewHolder extends base.adapter.BaseViewHolder<TerminalDetailBean.CashBackListBean> {

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_value)
        public TextView tvValue;
        public ViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void bind(TerminalDetailBean.CashBackListBean item, int position, ItemAdapter listener) {
            // For a null item nothing is set, so the row keeps whatever text its views already
            // held.
            if (item != null) {
                tvName.setText(item.getCashBackName());
                tvValue.setText(item.getStandardState());
            }
        }
    }
}

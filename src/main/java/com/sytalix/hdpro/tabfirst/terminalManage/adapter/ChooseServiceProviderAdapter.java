/*
 * Lists service providers as rows showing full name and mobile number. The selection state is kept
 * on each bean in isSelect and is only read here, to pick the text colour. Whoever changes
 * isSelect must refresh the adapter for the colours to update.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.ChooseServiceProviderBean;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.ItemAdapter;

public class ChooseServiceProviderAdapter extends BaseRecyclerAdapter<ChooseServiceProviderBean> {

    @Override
    public base.adapter.BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(context, parent, R.layout.adapter_choose_service_provider_item);
    }

    public class ViewHolder extends base.adapter.BaseViewHolder<ChooseServiceProviderBean> {

        @BindView(R.id.tvTitleValue)
        public TextView tvTitleValue;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        public ViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void bind(ChooseServiceProviderBean item, int position, ItemAdapter listener) {
            // item must be non-null, since its fields are read directly.
            tvTitle.setText(item.fullName);
            tvTitleValue.setText(item.mobile);

            // Both branches set the colour because rows are reused. Without the else branch, a row
            // that once showed a selected provider would stay blue.
            if (item.isSelect) {
                tvTitle.setTextColor(Color.parseColor("#0080FE"));
                tvTitleValue.setTextColor(Color.parseColor("#0080FE"));
            } else {
                tvTitle.setTextColor(Color.parseColor("#222222"));
                tvTitleValue.setTextColor(Color.parseColor("#222222"));
            }
        }
    }
}

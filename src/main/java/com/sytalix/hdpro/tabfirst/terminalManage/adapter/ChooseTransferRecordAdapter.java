/*
 * Lists transfer records for selection, one row each. A row shows product name, device count,
 * order number, rebate end time, cash-back description and platform name from a
 * ChooseTransferRecordBean. The bean's isSelect flag only changes the colour of the product name.
 * onCreateViewHolder stores the context of the latest holder creation, and a cash-back listener
 * can be set through its setter.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.dialog.SetCashBackDialog;
import com.sytalix.hdpro.tabfirst.model.ChooseTransferRecordBean;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.ItemAdapter;

public class ChooseTransferRecordAdapter extends BaseRecyclerAdapter<ChooseTransferRecordBean> {

    private Context context;
    private SetCashBackDialog.CashBackListener cashBackListener;

    @Override
    public base.adapter.BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The field is overwritten on every holder creation, so it keeps the most recent context
        // passed in.
        this.context = context;
        return new ViewHolder(context, parent, R.layout.adapter_choose_transfer_record_item);
    }

    public void setCashBackListener(SetCashBackDialog.CashBackListener cashBackListener) {
        this.cashBackListener = cashBackListener;
    }

    public class ViewHolder extends base.adapter.BaseViewHolder<ChooseTransferRecordBean> {

        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_order_num)
        public TextView tvOrderNum;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.stvOrderName)
        public ShapeTextView stvOrderName;
        @BindView(R.id.tv_cash_back_end_time)
        public TextView tvEndTime;

        public ViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void bind(ChooseTransferRecordBean bean, int position, ItemAdapter listener) {
            tvName.setText(bean.getProductName());
            tvNum.setText(bean.getDeviceCount());
            tvOrderNum.setText(bean.getOrderNum());
            tvEndTime.setText(bean.getRebateValidEndTime());
            tvContent.setText(bean.getCashBackDes());
            stvOrderName.setText(bean.getPlatformName());
            // Only the product name changes colour: blue when selected, dark grey otherwise. Both
            // cases are set so a reused row does not keep an earlier colour.
            if (bean.isSelect){
                tvName.setTextColor(Color.parseColor("#0080FE"));
            } else {
                tvName.setTextColor(Color.parseColor("#222222"));
            }
        }
    }
}

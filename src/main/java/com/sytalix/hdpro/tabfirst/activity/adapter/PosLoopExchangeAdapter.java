/*
 * Fills the exchange list rows. Each row shows its one-based position, the device serial, a status
 * label for the exchange code, and the generated and valid-until dates, each cut to its first ten
 * characters before formatting.
 */
package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.model.DataViewItem;
import com.sytalix.hdpro.tabfirst.model.PosLoopDetail;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.ItemAdapter;

public class PosLoopExchangeAdapter extends BaseRecyclerAdapter<DataViewItem> {

    @Override
    public base.adapter.BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(context, parent, R.layout.adapter_pos_loop_exchange_item);
    }

    /**
     * The holder is typed for PosLoopDetail, so each item handed to it must be one.
     */
    public class ViewHolder extends base.adapter.BaseViewHolder<PosLoopDetail> {
        @BindView(R.id.tvNumber)
        public TextView tvNumber;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvStatus)
        public TextView tvStatus;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvOverdueDate)
        public TextView tvOverdueDate;

        public Context context;

        public ViewHolder(Context context, ViewGroup parent, int viewType) {
            super(context, parent, viewType);
            this.context = context;
        }

        @Override
        public void bind(PosLoopDetail i, int position, ItemAdapter payload) {
            if (i != null) {
                // Position is zero-based, so the first row shows "1".
                tvNumber.setText(position + 1 + "");
                tvTitle.setText("序列号：" + i.deviceNum);
                tvStatus.setText(getStatusText(i.hasExchange));
                // Longer strings keep only their first ten characters, and a string of ten or
                // fewer is passed as it is. Both dates must be non-null, since length() is called
                // on them.
                if (i.circleTime.length() > 10) {
                    tvTime.setText("生成日期：" + PosLoopDetail.formatDate(i.circleTime.substring(0, 10)));
                } else {
                    tvTime.setText("生成日期：" + PosLoopDetail.formatDate(i.circleTime));
                }

                if (i.reachStandardOverdueDate.length() > 10) {
                    tvOverdueDate.setText("有效日期：" + PosLoopDetail.formatDate(i.reachStandardOverdueDate.substring(0, 10)));
                } else {
                    tvOverdueDate.setText("有效日期：" + PosLoopDetail.formatDate(i.reachStandardOverdueDate));
                }
            }
        }

        /**
         * Maps "01", "02" and "03" to three status labels. Any other code gives an empty label, so
         * the status view shows nothing.
         */
        private String getStatusText(String mStatus) {
            switch (mStatus) {
                case "01":
                    return "未兑换";
                case "02":
                    return "已兑换";
                case "03":
                    return "已过期";
            }
            return "";
        }
    }
}

/*
 * Renders transfer detail rows, each showing a device number, device status, cash-back status and
 * an optional transfer-back label from a TransferDetailBean. bind fills all four texts first. It
 * then colors the two status texts by comparing them to fixed labels, and finally hides the
 * transfer-back label when its text is empty.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.TransferDetailBean;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

public class TransferDetailAdapter extends BaseRecyclerAdapter<TransferDetailBean> {

    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {

        return new ViewHolder(context, parent, R.layout.adapter_transfer_detail_item);
    }

    public class ViewHolder extends BaseViewHolder<TransferDetailBean> {


        public ViewHolder(Context cxt, ViewGroup parent, int layoutId) {
            super(cxt, parent, layoutId);
        }

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_value)
        public TextView tvValue;
        @BindView(R.id.tv_value1)
        public TextView tvValue1;
        @BindView(R.id.tvTransferBack)
        public TextView tvTransferBack;


        @Override
        public void bind(TransferDetailBean item, int position, ItemAdapter itemOnItemClickListener) {
            tvName.setText(item.getDeviceNum());
            tvValue.setText(item.getDeviceStatusName());
            tvValue1.setText(item.getCashBackStatusName());
            // A null or empty status skips coloring, so the view keeps the color from any earlier
            // bind. A status equal to the literal label turns red (common_red1), and any other
            // non-empty status uses text_color_22.
            if(!TextUtils.isEmpty(item.getDeviceStatusName())){
                if (TextUtils.equals(item.getDeviceStatusName(),"已绑定")) {
                    tvValue.setTextColor(getContext().getColor(R.color.common_red1));
                }else{
                    tvValue.setTextColor(getContext().getColor(R.color.text_color_22));
                }
            }
            // Same rule for the cash-back status against its own literal: a match gives
            // common_red1, other non-empty text gives text_color_22, and empty text leaves the
            // color untouched.
            if(!TextUtils.isEmpty(item.getCashBackStatusName())){
                if (TextUtils.equals(item.getCashBackStatusName(),"已返现")) {
                    tvValue1.setTextColor(getContext().getColor(R.color.common_red1));
                }else{
                    tvValue1.setTextColor(getContext().getColor(R.color.text_color_22));
                }
            }
            tvTransferBack.setText(item.getStatusName());
            // TextUtils.isEmpty is true for both null and an empty string. For example, a null
            // status name gives GONE and the label takes no space.
            tvTransferBack.setVisibility(TextUtils.isEmpty(item.getStatusName()) ? View.GONE : View.VISIBLE);
        }
    }
}

/*
 * Binds withdrawal records into rows and opens a detail screen when a row is tapped. Each row
 * shows the requested amount, the bank with a masked card number, the fee, the submit time, the
 * credited amount and the payFlag text. The adapter only creates holders. Each ViewHolder fills
 * its views in bind and hands the whole item to MyProfitEstimateItemDetailActivity.
 */
package com.sytalix.hdpro.tabfirst.profit.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.MyProfitEstimateItem;
import com.sytalix.hdpro.tabfirst.profit.MyProfitEstimateItemDetailActivity;

import app.client.core.common.util.TextMaskUtils;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

/**
 * 提现记录：金额、到账卡、手续费、时间和状态，点开看详情。
 */
public class MyProfitEstimateItemAdapter extends BaseRecyclerAdapter<MyProfitEstimateItem> {

    @Override
    public BaseViewHolder<?> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(context, parent);
    }

    static class ViewHolder extends BaseViewHolder<MyProfitEstimateItem> {

        ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.adapter_my_profit_estimate_item);
        }

        @Override
        public void bind(MyProfitEstimateItem data, int position, ItemAdapter<?> adapter) {
            ((TextView) itemView.findViewById(R.id.tv1)).setText("提现");
            ((TextView) itemView.findViewById(R.id.tv20)).setText("提现金额 " + data.cashAmount);
            ((TextView) itemView.findViewById(R.id.tvBankNumber)).setText(data.bankName + " " + TextMaskUtils.mask(data.bankCardNo, 0, 4));
            ((TextView) itemView.findViewById(R.id.tvFee)).setText("手续费 " + data.cashAmount.subtract(data.cashActualyAmount));
            ((TextView) itemView.findViewById(R.id.tv50)).setText(data.settleSubmitTime);
            ((TextView) itemView.findViewById(R.id.tv51)).setText("到账金额 " + data.cashActualyAmount);
            ((TextView) itemView.findViewById(R.id.tv52)).setText(data.payFlag);
            // The listener is set again on each bind, so a reused row opens the item it currently
            // shows.
            itemView.findViewById(R.id.scl).setOnClickListener(v -> MyProfitEstimateItemDetailActivity.Companion.start(getContext(), data));
        }
    }
}

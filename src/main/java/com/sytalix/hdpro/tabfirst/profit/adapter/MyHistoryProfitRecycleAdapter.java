/*
 * Lists one row per month of profit history. Each row shows the month, total profit and trade
 * amount, plus a collapsible part holding the direct and team shares. Expansion state lives on
 * each HistoryProfitBean's isSelected flag. toggleSelection flips that flag and asks only that row
 * to rebind, and bind then shows or hides llDetail from the same flag.
 */
package com.sytalix.hdpro.tabfirst.profit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfour.model.HistoryProfitBean;

import app.util.ClipboardUtils;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

/**
 * 历史收益：每月一行，点开显示直属与团队分润。
 */
public class MyHistoryProfitRecycleAdapter extends BaseRecyclerAdapter<HistoryProfitBean> {

    @Override
    public BaseViewHolder<?> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(context, parent);
    }

    /**
     * Expects a position inside the current data. The flag is stored on the bean rather than the
     * holder, so a recycled row still shows the right expanded or collapsed state.
     */
    public void toggleSelection(int position) {
        HistoryProfitBean bean = getItem(position);
        bean.isSelected = !bean.isSelected;
        notifyItemChanged(position);
    }

    static class ViewHolder extends BaseViewHolder<HistoryProfitBean> {

        ViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.adapter_my_history_profit_item);
        }

        @Override
        public void bind(HistoryProfitBean data, int position, ItemAdapter<?> adapter) {
            ((TextView) itemView.findViewById(R.id.tvMonth)).setText(data.tradeMonth);
            ((TextView) itemView.findViewById(R.id.tvProfit)).setText(ClipboardUtils.formatMoney(data.profitAmountTotal));
            ((TextView) itemView.findViewById(R.id.tvTrade)).setText("交易额 " + ClipboardUtils.formatMoney(data.tradeAmountTotal));
            ((TextView) itemView.findViewById(R.id.tvChildProfit)).setText("直属分润 " + ClipboardUtils.formatMoney(data.childProfitAmountTotal));
            ((TextView) itemView.findViewById(R.id.tvAllyProfit)).setText("团队分润 " + ClipboardUtils.formatMoney(data.allyProfitAmountTotal));
            // Both states are set on every bind because holders are reused. GONE rather than
            // INVISIBLE lets the row shrink when collapsed.
            itemView.findViewById(R.id.llDetail).setVisibility(data.isSelected ? View.VISIBLE : View.GONE);
        }
    }
}

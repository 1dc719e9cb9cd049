/*
 * Lists TransactionMoneyBean entries as name and amount rows using the item_transaction_money
 * layout. Each row is display only: bind ignores the click listener it receives and sets no
 * handlers.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.TransactionMoneyBean;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

public class TransactionMoneyAdapter extends BaseRecyclerAdapter<TransactionMoneyBean> {


    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(context, parent, R.layout.item_transaction_money);
    }

    public class ViewHolder extends BaseViewHolder<TransactionMoneyBean> {
        public ViewHolder(Context cxt, ViewGroup parent, int layoutId) {
            super(cxt, parent, layoutId);
        }

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTitleValue)
        public TextView tvTitleValue;
        @BindView(R.id.ivArrow)
        public ImageView ivArrow;

        @Override
        public void bind(TransactionMoneyBean item, int position, ItemAdapter itemOnItemClickListener) {

            // The layout's arrow is hidden on every bind, so these rows never show it. The name
            // goes to tvTitle and the amount text goes to tvTitleValue as given, with no
            // formatting.
            ivArrow.setVisibility(View.GONE);
            tvTitle.setText(item.getName());
            tvTitleValue.setText(item.getAmount());


        }
    }
}

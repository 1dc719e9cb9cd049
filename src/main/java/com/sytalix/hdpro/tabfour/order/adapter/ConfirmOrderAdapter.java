/*
 * Shows the goods of an order being confirmed as a RecyclerView list, with one CirfirmOrderDetail
 * per row. BaseRecyclerAdapter asks onCreateViewHolder for new rows, and the ViewHolder fills its
 * bound views from one item in bind.
 */
package com.sytalix.hdpro.tabfour.order.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfour.order.model.CirfirmOrderDetail;
import com.libray.basetools.view.imageview.RoundImageView;

import app.util.ClipboardUtils;
import app.util.ConfirmDialog;
import app.util.ImageLoader;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

/**
 * 订单商品列表 Adapter
 */
public class ConfirmOrderAdapter extends BaseRecyclerAdapter<CirfirmOrderDetail> {

    /**
     * Shared by the whole adapter and overwritten by every ViewHolder constructor. It stays null
     * until the first holder is built, and showFailDialog reads it.
     */
    private Context context;

    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int i) {
        return new ViewHolder(context, parent, R.layout.adapter_confirm_order_item);
    }

    public class ViewHolder extends BaseViewHolder<CirfirmOrderDetail> {
        @BindView(R.id.ivIcon)
        public RoundImageView ivIcon;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvUnit)
        public TextView tvUnit;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvPropDetail)
        public TextView tvPropDetail;

        public ViewHolder(Context context, ViewGroup parent, int layoutResId) {
            super(context, parent, layoutResId);
            ConfirmOrderAdapter.this.context = context;
        }

        @Override
        public void bind(CirfirmOrderDetail data, int position, ItemAdapter listener) {
            // A null item skips binding, so the row keeps whatever content it showed before.
            if (data != null) {
                ImageLoader.load(data.pic, R.mipmap.goods_placeholder, ivIcon);
                tvName.setText(data.name);
                // A num of 3 shows as "x 3".
                tvUnit.setText(String.format("x %s", data.num));
                // The currency sign is added before formatPrice, so a price of 12.5 is passed as
                // "¥12.5".
                tvPrice.setText(ClipboardUtils.formatPrice("¥" + data.price));
                tvPropDetail.setText(data.propDetail);
            }
        }
    }

    /**
     * Shows the message under a fixed title with a single button. The confirm callback is empty,
     * so closing the dialog is its only effect.
     */
    private void showFailDialog(String message) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.show("失败原因", message, "我知道了", null, new ConfirmDialog.ConfirmListener() {

            @Override
            public void onConfirm() {
            }
        });
    }
}

/*
 * Shows terminal records as cards, one per TerminalQueryBean, with serial number, product picture
 * and name, a time value and a status badge. onCreateViewHolder inflates
 * adapter_terminal_query_item into a ViewHolder whose fields ButterKnife fills before bind writes
 * the bean's values into them. Taps on the detail button go to the adapter-wide ItemAdapter set
 * through setItemClickListener, not the listener passed into bind. The copy icon copies the serial
 * number shown on the card.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.TerminalQueryBean;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util.ClipboardUtils;
import app.util.ImageLoader;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

public class TerminalQueryAdapter extends BaseRecyclerAdapter<TerminalQueryBean> {
    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(context, parent, R.layout.adapter_terminal_query_item);
    }

    /**
     * Stays null until setItemClickListener is called; detail taps are dropped while it is null.
     */
    private ItemAdapter itemClickListener;

    public void setItemClickListener(ItemAdapter itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends BaseViewHolder<TerminalQueryBean> {
        public ViewHolder(Context cxt, ViewGroup parent, int layoutId) {
            super(cxt, parent, layoutId);
        }

        @BindView(R.id.tvBindStatus)
        public ShapeTextView tvBindStatus;
        @BindView(R.id.tvSerialNum)
        public TextView tvSerialNum;
        @BindView(R.id.ivPic)
        public RoundedImageView ivPic;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvProductName)
        public TextView tvProductName;
        @BindView(R.id.stvDetail)
        public ShapeTextView stvDetail;
        @BindView(R.id.ivCopy)
        public ImageView ivCopy;


        /**
         * Passes view.getId(), here the stvDetail id, along with the item and the position
         * captured when the row was bound, so the receiver can branch on which view was tapped.
         */
        private void onDetailClick(TerminalQueryBean item, int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item, view.getId(), position);
            }
        }

        @Override
        public void bind(TerminalQueryBean item, int position, ItemAdapter itemOnItemClickListener) {

            tvSerialNum.setText(item.getDeviceNum());
            ImageLoader.load(item.getProductDetailPic(), R.mipmap.default_placeholder, ivPic);
            tvTime.setText(item.getRebateValidDelayTime());
            tvProductName.setText(item.getProductName());
            tvBindStatus.setText(item.getShowName());
            // The background uses the text's RGB value with a 0x33 alpha prefix in #AARRGGBB form,
            // giving a translucent tint of the same blue. Both colors are set on every bind
            // whatever the status text is.
            tvBindStatus.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#333264ED")).intoBackground();
            tvBindStatus.getTextColorBuilder().setTextColor(Color.parseColor("#3264ED")).intoTextColor();

            stvDetail.setOnClickListener((view) -> onDetailClick(item, position, view));

            // Reads the TextView at tap time, so it copies whatever deviceNum the latest bind
            // wrote there.
            ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 处理点击事件
                    ClipboardUtils.copy(getContext(), tvSerialNum.getText().toString());
                }
            });
        }
    }
}

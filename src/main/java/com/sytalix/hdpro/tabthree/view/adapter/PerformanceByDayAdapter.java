/*
 * Shows a list of PerformanceDetail items, one row per item, each with a day and four label/value
 * pairs. Each holder's bind fills the texts and wires the four panels. A tap on a panel reports
 * the row's position and the panel number, 1 to 4, to the listener given at construction. Holders
 * reach that listener through the enclosing adapter, since ViewHolder is an inner class.
 */
package com.sytalix.hdpro.tabthree.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabsecond.model.PerformanceDetail;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

/**
 * 业绩明细
 *
 */
public class PerformanceByDayAdapter extends BaseRecyclerAdapter<PerformanceDetail> {
    /**
     * Receiver of panel taps; it may be null, and then every tap is ignored.
     */
    private OnItemClickListener listener;

    public PerformanceByDayAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Every view type gets the same item layout; the type argument is not used.
        return new ViewHolder(context, viewGroup, R.layout.adapter_performance_detail_by_date_item);
    }

    public interface OnItemClickListener {
        /**
         * datePosition is the position passed to bind; viewPositionPos is the tapped panel, 1 for
         * llView1 up to 4 for llView4.
         */
        void onItemClick(int datePosition, int viewPositionPos);
    }

    public class ViewHolder extends BaseViewHolder<PerformanceDetail> {
        @BindView(R.id.tvDay)
        public TextView tvDay;
        @BindView(R.id.tvTitle1)
        public TextView tvTitle1;
        @BindView(R.id.tvTitleValue1)
        public TextView tvTitleValue1;
        @BindView(R.id.tvTitle2)
        public TextView tvTitle2;
        @BindView(R.id.tvTitleValue2)
        public TextView tvTitleValue2;
        @BindView(R.id.tvTitle3)
        public TextView tvTitle3;
        @BindView(R.id.tvTitleValue3)
        public TextView tvTitleValue3;
        @BindView(R.id.tvTitle4)
        public TextView tvTitle4;
        @BindView(R.id.tvTitleValue4)
        public TextView tvTitleValue4;
        @BindView(R.id.llView1)
        public View llView1;
        @BindView(R.id.llView2)
        public View llView2;
        @Nullable
        @BindView(R.id.llView3)
        public View llView3;
        @Nullable
        @BindView(R.id.llView4)
        public View llView4;

        public ViewHolder(Context context, ViewGroup parent, int layoutRes) {
            super(context, parent, layoutRes);
        }

        @Override
        public void bind(PerformanceDetail value, int position, ItemAdapter payloads) {
            // Listeners are replaced on every bind, so a recycled holder reports the position it
            // was last bound to. For example, rebinding a holder from row 5 to row 2 makes a tap
            // on llView1 call onItemClick(2, 1).
            llView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, 1);
                    }
                }
            });
            llView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, 2);
                    }
                }
            });
            llView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, 3);
                    }
                }
            });
            llView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, 4);
                    }
                }
            });
            // A null item skips all text updates and leaves what the holder last displayed, while
            // the click listeners above are still set.
            if (value != null) {
                tvDay.setText(value.curdaiy);

                // Titles are rewritten on each bind, pairing title n with value n from the item,
                // so only the values differ between rows.
                tvTitle1.setText("服务商总数");
                tvTitleValue1.setText(value.xpnum);

                tvTitle2.setText("商户总数");
                tvTitleValue2.setText(value.getshzs());

                tvTitle3.setText("当日总交易额");
                tvTitleValue3.setText(value.getdrzjye());

                tvTitle4.setText("当月总交易额");
                tvTitleValue4.setText(value.getdyzjye());

            }
        }
    }
}

/*
 * Lists terminals by device number, optionally as a multi-select list. The selectable flag, fixed
 * in the constructor, decides whether rows show a checkbox and react to taps. A tap flips the
 * bean's isSelect, redraws the list and reports to the item listener. getSelectedCount then
 * tallies the selection from the beans themselves. Every row also has a copy icon for its device
 * number.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.ChooseTerminalBean;

import app.util.ClipboardUtils;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.ItemAdapter;

public class ChooseTerminalAdapter extends BaseRecyclerAdapter<ChooseTerminalBean> {

    private boolean selectable;

    public ChooseTerminalAdapter(boolean select) {
        this.selectable = select;
    }

    @Override
    public base.adapter.BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(context, parent, R.layout.adapter_choose_terminal);
    }

    /**
     * The count is recomputed on each call by scanning every bean. Example: with beans marked
     * true, false and true it returns 2, and 0 for an empty list.
     */
    public int getSelectedCount() {
        int count = 0;
        for (ChooseTerminalBean bean : getDatas()) {
            if (bean.isSelect) count++;
        }
        return count;
    }

    public class ViewHolder extends base.adapter.BaseViewHolder<ChooseTerminalBean> {

        @BindView(R.id.itemView)
        public LinearLayout llItemView;
        @BindView(R.id.ivCopy)
        public ImageView ivCopy;
        @BindView(R.id.tv_device_num)
        public TextView tvDeviceNum;
        @BindView(R.id.ivCheck)
        public ImageView ivCheck;
        public ViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void bind(ChooseTerminalBean bean, int position, ItemAdapter listener) {
            tvDeviceNum.setText(bean.getDeviceNum());

            // In non-selectable mode the checkbox is hidden and no row click listener is set.
            ivCheck.setVisibility(selectable ? View.VISIBLE : View.GONE);
            ivCheck.setImageResource(bean.isSelect ? R.drawable.checkbox_selected : R.drawable.checkbox_unselected);
            if (selectable) {
                llItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is toggled on the bean itself, so the choice survives row reuse
                        // and is seen by getSelectedCount. notifyDataSetChanged redraws the
                        // checkbox images.
                        bean.isSelect = !bean.isSelect;
                        ChooseTerminalAdapter.this.notifyDataSetChanged();
                        // The listener gets R.id.ivCheck as the clicked id, along with the bean
                        // and the position captured when this row was bound.
                        listener.onItemClick(bean, R.id.ivCheck, position);
                    }
                });
            }

            // copies the device number to the clipboard
            ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The copied text is read from the text view, which holds the device number
                    // set in bind.
                    ClipboardUtils.copy(getContext(), tvDeviceNum.getText().toString());
                }
            });
        }
    }
}

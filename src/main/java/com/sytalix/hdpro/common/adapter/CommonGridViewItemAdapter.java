/*
 * Recycler adapter that renders DataViewItem entries as one of three row kinds chosen by
 * sectionType: 0 is a name/value grid cell, 1 is a section row, and any other value is a footer.
 * getItemViewType reads sectionType, onCreateViewHolder maps it to a holder class and layout, and
 * each holder's bind fills its views from the item. Where a holder toggles visibility, each branch
 * sets every view it touches, so recycled rows drop state left by a previous item.
 */
package com.sytalix.hdpro.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.model.DataViewItem;
import com.sytalix.hdpro.common.model.DataViewType;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

// 定义 CommonGridViewItemAdapter 类，继承自 BaseRecyclerAdapter
public class CommonGridViewItemAdapter extends BaseRecyclerAdapter<DataViewItem> {

    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Example: sectionType 2, or any value other than 0 and 1, falls through to the footer
        // layout, so a new row kind needs its own branch here.
        if(viewType == 0)
            return new ViewHolder(context, parent, R.layout.adapter_common_list_view_item_grid);
        else if(viewType == 1)
            return new SectionViewHolder(context, parent, R.layout.adapter_common_recycle_view_section);
        else
            return new FooterViewHolder(context, parent, R.layout.adapter_common_recycle_view_footer);
    }

    @Override
    public int getItemViewType(int position) {
        // A null data list or null entry maps to type 0, the plain item row.
        DataViewItem currentItem = getDatas() == null ? null : getDatas().get(position);
        return currentItem != null ? currentItem.sectionType : 0;
    }

    // 定义 ViewHolder 类，用于显示列表项视图
    public class ViewHolder extends BaseViewHolder<DataViewItem> {

        /**
         * These fields must not be private, because the binding class assigns them directly.
         */
        @BindView(R.id.tvTitle) public TextView tvTitle;
        @BindView(R.id.tvTitleValue1) public TextView tvTitleValue1;
        @BindView(R.id.tvTitleValue) public TextView tvTitleValue;
        @BindView(R.id.ivArrow) public ImageView ivArrow;

        public ViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        // 实现 bind 方法，绑定视图数据
        @Override
        public void bind(DataViewItem item, int position, ItemAdapter payload) {
            // A null item leaves the views exactly as the previous bind left them.
            if(item != null){
                tvTitle.setText(item.name);
                tvTitleValue.setText(item.value);
                // Both value views get the same text; the view type decides which one is visible.
                tvTitleValue1.setText(item.value);
                // Arrow rows show tvTitleValue with ivArrow, and other rows show only
                // tvTitleValue1; each branch sets all three views because a recycled holder may
                // carry the opposite state.
                if(item.viewType == DataViewType.DataViewType_Arrow){
                    tvTitleValue1.setVisibility(View.GONE);
                    tvTitleValue.setVisibility(View.VISIBLE);
                    ivArrow.setVisibility(View.VISIBLE);
                } else {
                    tvTitleValue1.setVisibility(View.VISIBLE);
                    ivArrow.setVisibility(View.GONE);
                    tvTitleValue.setVisibility(View.GONE);
                }

            }
        }
    }

    public class FooterViewHolder extends BaseViewHolder<DataViewItem> {

        @BindView(R.id.tvTitle) public TextView tvTitle;

        public FooterViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void bind(DataViewItem item, int position, ItemAdapter payload) {
            if(item != null){
                tvTitle.setText(item.name);
            }
        }
    }

    public class SectionViewHolder extends BaseViewHolder<DataViewItem> {

        @BindView(R.id.llSectionView) public View llSectionView;
        @BindView(R.id.llTitleView) public View llTitleView;
        @BindView(R.id.tvTitle) public TextView tvTitle;

        public SectionViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void bind(DataViewItem item, int position, ItemAdapter payload) {

            if(item != null){
                // A non-empty name shows the title row; a null or empty name shows the plain
                // section view instead, e.g. name "" hides llTitleView.
                if(item.name != null && !item.name.isEmpty()) {
                    llSectionView.setVisibility(View.GONE);
                    llTitleView.setVisibility(View.VISIBLE);
                    tvTitle.setText(item.name);
                }else{
                    llSectionView.setVisibility(View.VISIBLE);
                    llTitleView.setVisibility(View.GONE);
                }
            }
        }
    }

}

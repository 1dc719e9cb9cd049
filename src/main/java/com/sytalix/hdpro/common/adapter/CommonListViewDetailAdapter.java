/*
 * ListView adapter that shows DataViewItem entries as title/value rows and reuses row views
 * through a ViewHolder stored in each view's tag. getView inflates or recycles a row, binds the
 * item through the holder, then paints a gray background for group headers and white for the rest.
 * The holder is an inner class so that it can read the adapter's context for color resources.
 */
package com.sytalix.hdpro.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.model.DataViewItem;
import com.sytalix.hdpro.common.model.DataViewType;

import base.adapter.BaseListAdapter;

// 定义 CommonListViewDetailAdapter 类，继承自 BaseListAdapter
public class CommonListViewDetailAdapter extends BaseListAdapter<DataViewItem> {

    // 定义构造函数，用于初始化上下文对象
    public CommonListViewDetailAdapter(Context context) {
        // context is an inherited field; getView and the holder both read it, so it must be
        // non-null before the list draws.
        this.context = context;
    }

    // 实现 getView 方法，用于绘制每个列表项的视图
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_common_list_view_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        DataViewItem item = getItem(i);

        // getItem(i) must be non-null, since bindItem and the background check below both
        // dereference it.
        holder.bindItem(item);

        //不同风格类型
        if(item.viewType == DataViewType.DataViewType_GroupHeader) {
            // Both branches set a color because a recycled row keeps the background of the last
            // item it showed.
            convertView.setBackgroundColor(context.getResources().getColor(R.color.common_bg_gray));
        }else{
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    // 定义 ViewHolder 类，用于显示列表项视图
    public class ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTitleValue1)
        public TextView tvTitleValue1;
        @BindView(R.id.llValue)
        public View llValue;
        @BindView(R.id.tvTitleValue)
        public TextView tvTitleValue;
        @BindView(R.id.ivArrow)
        public ImageView ivArrow;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        // 实现 bind 方法，绑定视图数据
        public void bindItem(DataViewItem item) {
            tvTitle.setText(item.name);
            tvTitleValue.setText(item.value);
            tvTitleValue1.setText(item.value);
            // Arrow rows show llValue and hide tvTitleValue1, while other rows do the reverse; the
            // text color is applied only to the visible value view.
            if(item.viewType == DataViewType.DataViewType_Arrow){
                tvTitleValue1.setVisibility(View.GONE);
                llValue.setVisibility(View.VISIBLE);

                // valueColor is used as a color resource id; 0 or below means none is set and
                // falls back to gray.
                if (item.valueColor > 0) {
                    tvTitleValue.setTextColor(context.getResources().getColor(item.valueColor));
                } else {
                    tvTitleValue.setTextColor(context.getResources().getColor(R.color.gray));
                }

            } else {
                tvTitleValue1.setVisibility(View.VISIBLE);
                llValue.setVisibility(View.GONE);

                if (item.valueColor > 0) {
                    tvTitleValue1.setTextColor(context.getResources().getColor(item.valueColor));
                } else {
                    tvTitleValue1.setTextColor(context.getResources().getColor(R.color.gray));
                }
            }
        }
    }

}

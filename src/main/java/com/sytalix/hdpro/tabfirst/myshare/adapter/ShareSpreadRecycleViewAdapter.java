/*
 * Lists DataViewItem entries as rows of adapter_share_spread_item, each showing a picture and a
 * name; the holder is built in onCreateViewHolder and filled in bind.
 */
package com.sytalix.hdpro.tabfirst.myshare.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.model.DataViewItem;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

public class ShareSpreadRecycleViewAdapter extends BaseRecyclerAdapter<DataViewItem> {

    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is not read, so every row uses the same layout.
        return new ViewHolder(context, parent, R.layout.adapter_share_spread_item);
    }

    public class ViewHolder extends BaseViewHolder<DataViewItem> {
        @BindView(R.id.picIv)
        public ImageView picIv;

        @BindView(R.id.nameTv)
        public TextView nameTv;

        public ViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void bind(DataViewItem dataViewItem, int position, ItemAdapter adapter) {
            if (dataViewItem != null) {
                // pic is used as a drawable resource id and name as plain text; a null item leaves
                // both views unchanged.
                picIv.setImageResource(dataViewItem.pic);
                nameTv.setText(dataViewItem.name);
            }
        }

    }
}

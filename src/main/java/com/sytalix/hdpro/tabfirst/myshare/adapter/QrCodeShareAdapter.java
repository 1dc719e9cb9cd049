/*
 * Feeds DataViewItem entries to a list adapter whose rows each inflate adapter_share_qrcode_item
 * and show one image; onCreateViewHolder builds the holder and bind loads the picture into picIv.
 */
package com.sytalix.hdpro.tabfirst.myshare.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.model.DataViewItem;

import app.util.ImageLoader;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

public class QrCodeShareAdapter extends BaseRecyclerAdapter<DataViewItem> {

    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is not read, so every row gets the same layout.
        return new ViewHolder(context, parent, R.layout.adapter_share_qrcode_item);
    }

    public class ViewHolder extends BaseViewHolder<DataViewItem> {
        @BindView(R.id.iv)
        public ImageView picIv;

        public ViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void bind(DataViewItem dataViewItem, int position, ItemAdapter adapter) {
            if (dataViewItem != null) {
                // The item's name string is what ImageLoader loads into picIv; a null item leaves
                // picIv unchanged.
                ImageLoader.load(dataViewItem.name, picIv);
            }
        }

    }
}

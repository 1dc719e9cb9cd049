/*
 * Shows order thumbnails in a RecyclerView, with one PicList per item. onCreateViewHolder inflates
 * the thumbnail layout, and bind loads the item's imagePath into ivIcon, with a goods placeholder
 * as the fallback resource.
 */
package com.sytalix.hdpro.tabfour.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfour.order.model.PicList;
import com.libray.basetools.view.imageview.RoundImageView;

import app.util.ImageLoader;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

public class MyOrderImageAdapter extends BaseRecyclerAdapter<PicList> {

    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int i) {
        return new MyOrderImageAdapter.ViewHolder(context, parent, R.layout.activity_order_detail_image);
    }

    public class ViewHolder extends BaseViewHolder<PicList> {
        @BindView(R.id.ivIcon)
        public RoundImageView ivIcon;


        public ViewHolder(Context context, ViewGroup parent, int layoutResId) {
            super(context, parent, layoutResId);
        }

        @Override
        public void bind(PicList data, int position, ItemAdapter listener) {
            // A null item skips loading, so a recycled view keeps the image it showed before.
            if (data != null) {
                ImageLoader.load(data.imagePath, R.mipmap.goods_placeholder, ivIcon);
            }
        }
    }
}

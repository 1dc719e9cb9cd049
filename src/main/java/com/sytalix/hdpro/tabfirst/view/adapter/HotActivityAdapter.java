/*
 * Feeds a RecyclerView with HomeBean.PicBean entries, each shown as a single image.
 * onCreateViewHolder inflates the item layout into a CustomRecyclerViewHolder, whose ivPic field
 * is filled through the layout binding, and bind then loads the item's smallGraph into that image
 * with a placeholder drawable.
 */
package com.sytalix.hdpro.tabfirst.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.HomeBean;

import app.util.ImageLoader;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.BaseViewHolder;
import base.adapter.ItemAdapter;

public class HotActivityAdapter extends BaseRecyclerAdapter<HomeBean.PicBean> {
    @Override
    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new CustomRecyclerViewHolder(context,parent, R.layout.adapter_activity_recycle_view_data_item);
    }

    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to the adapter that
     * created it.
     */
    public class CustomRecyclerViewHolder extends BaseViewHolder<HomeBean.PicBean> {

        @BindView(R.id.ivPic)
        public ImageView ivPic;

        public CustomRecyclerViewHolder(Context context, ViewGroup parent, int layoutId) {
            super(context, parent, layoutId);
        }

        @Override
        public void bind(HomeBean.PicBean item, int pos, ItemAdapter payloads) {
            ImageLoader.load(item.smallGraph,R.mipmap.activity_placeholder,ivPic);
        }

    }

}

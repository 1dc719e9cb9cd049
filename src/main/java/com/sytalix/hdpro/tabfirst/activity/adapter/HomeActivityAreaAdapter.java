/*
 * Fills the home screen's activity-area list. Each row loads the activity's small picture with a
 * placeholder resource, shows the title, and shows an extra image only for activities whose state
 * code is "02".
 */
package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.ActivityList;

import app.util.ImageLoader;
import base.adapter.BaseRecyclerAdapter;
import base.adapter.ItemAdapter;

public class HomeActivityAreaAdapter extends BaseRecyclerAdapter<ActivityList> {

    @Override
    public base.adapter.BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The layout resource is passed in the viewType argument of the holder's constructor.
        return new ViewHolder(context, parent, R.layout.adapter_home_activity_area_item);
    }

    public class ViewHolder extends base.adapter.BaseViewHolder<ActivityList> {
        @BindView(R.id.ivActivityImg)
        public ImageView ivActivityImg;
        @BindView(R.id.ivActivityDefault)
        public ImageView ivActivityDefault;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public ViewHolder(Context context, ViewGroup parent, int viewType) {
            super(context, parent, viewType);
        }

        @Override
        public void bind(ActivityList list, int i, ItemAdapter payload) {
            if(list!=null){
                ImageLoader.load(list.smallPicture,R.mipmap.activity_placeholder,ivActivityImg);
                // The else branch matters because holders are reused: a row that once showed the
                // extra image must hide it again for any other state. activityStats must be
                // non-null here, as equals is called on it.
                if(list!=null&&list.activityStats.equals("02")){
                    ivActivityDefault.setVisibility(View.VISIBLE);
                }else {
                    ivActivityDefault.setVisibility(View.GONE);
                }
                tvTitle.setText(list.title);
            }
        }
    }
}

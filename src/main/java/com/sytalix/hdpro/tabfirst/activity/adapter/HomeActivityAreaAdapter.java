package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.ActivityList;

import app.util.v_2;
import h.u.a.a.c_2;
import h.u.a.a.d_2;

/**
 * Shows one card per activity in the home activity area.
 */
public class HomeActivityAreaAdapter extends c_2<ActivityList> {

    @Override
    public h.u.a.a.a j(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(context, parent, R.layout.adapter_home_activity_area_item);
    }

    public class ViewHolder extends h.u.a.a.a<ActivityList> {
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
        public void b(ActivityList list, int i, d_2 payload) {
            // A null item leaves the previous binding on the recycled view.
            if(list!=null){
                v_2.a(list.smallPicture,R.mipmap.activity_placeholder,ivActivityImg);
                // Status "02" shows the overlay image. A null activityStats throws here, because
                // equals is called on it.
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

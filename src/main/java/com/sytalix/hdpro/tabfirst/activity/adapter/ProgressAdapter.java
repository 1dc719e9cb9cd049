/*
 * Draws one bar per daily amount, scaled so the largest amount fills its bar. The scale comes from
 * the list given to setData, which is kept in the data field apart from the base adapter's items,
 * so setData must be called before rows bind.
 */
package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfirst.model.HomeBean;

import base.adapter.BaseRecyclerAdapter;
import base.adapter.ItemAdapter;

import java.util.List;

public class ProgressAdapter extends BaseRecyclerAdapter<HomeBean.DayAmountList>{
    private List<HomeBean.DayAmountList> data;

    @Override
    public base.adapter.BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(context,parent,R.layout.item_progress);
    }

    public class ViewHolder extends base.adapter.BaseViewHolder<HomeBean.DayAmountList>{
        @BindView(R.id.pb)
        public ProgressBar pb;

        public ViewHolder(Context context, ViewGroup parent, int viewType) {
            super(context, parent, viewType);
        }

        @Override
        public void bind(HomeBean.DayAmountList dayAmountList, int i, ItemAdapter payload) {
            // Amounts are parsed as floats and cut to int. For amounts "30.5", "80.9" and "45",
            // the max is 80 and the "45" row shows 45 of 80.
            pb.setMax((int) getMaxAmount(getData(ProgressAdapter.this)));
            int i1 = (int) Float.parseFloat(dayAmountList.amount);
            pb.setProgress(i1);
        }
    }

    public void setData(List<HomeBean.DayAmountList> list){
        this.data = list;
        notifyDataSetChanged();
    }

    public static List<HomeBean.DayAmountList> getData(ProgressAdapter adapter){
        return adapter.data;
    }

    /**
     * Expects at least one entry, since the first amount seeds the maximum before the loop
     * compares the rest.
     */
    public static float getMaxAmount(List<HomeBean.DayAmountList> list){
        float maxAmount = Float.parseFloat(list.get(0).amount);
        for(int i = 1;i<list.size();i++){
            if(Float.parseFloat(list.get(i).amount)>maxAmount){
                maxAmount = Float.parseFloat(list.get(i).amount);
            }
        }
        return maxAmount;
    }
}

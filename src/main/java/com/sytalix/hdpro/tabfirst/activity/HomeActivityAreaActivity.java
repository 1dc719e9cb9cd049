/*
 * Lists the activity centre entries in the shared paged-list screen and fetches the whole list in
 * one request. Load-more is switched off, so pulling to refresh is the only reload, and each reply
 * goes to setListData.
 */
package com.sytalix.hdpro.tabfirst.activity;

import android.os.Bundle;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity;
import com.sytalix.hdpro.tabfirst.activity.adapter.HomeActivityAreaAdapter;
import com.sytalix.hdpro.tabfirst.model.ActivityList;

import base.adapter.BaseRecyclerAdapter;

/**
 * 活动中心
 */
public class HomeActivityAreaActivity extends MyBaseRecycleViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public String getPageTitle() {
        return "活动中心";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_activity_area;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new HomeActivityAreaAdapter();
    }

    @Override
    public String getEmptyHint() {
        return "暂无活动";
    }

    /**
     * The request carries no page number or size, so every call fetches the same full list
     * whatever page holds.
     */
    @Override
    public void loadData(boolean showLoading) {
        RequestClient.getInstance().getHdzq1()
                .subscribe(new ProgressSubscriber<CommonListBean<ActivityList>>(context, showLoading) {
                    @Override
                    public void onNext(CommonListBean<ActivityList> data) {
                        setListData(data.list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the refresh is finished, because with load-more off it
                        // is the one indicator that can be running.
                        super.onError(e);
                        mRefreshLayout.finishRefresh();
                    }
                });
    }
}

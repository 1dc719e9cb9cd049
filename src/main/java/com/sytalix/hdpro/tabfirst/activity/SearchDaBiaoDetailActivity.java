/*
 * Shows the detail rows for one cash-back record, identified by the type and generate date passed
 * in the starting intent. Load more is turned off, so each load is a refresh that fetches the
 * whole detail list in one request. Replies go through showDetailList rather than the base
 * setListData, while a failed request passes null to setListData.
 */
package com.sytalix.hdpro.tabfirst.activity;

import android.os.Bundle;
import android.view.View;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity;
import com.sytalix.hdpro.tabfirst.activity.adapter.SearchDaBiaoDetailAdapter;
import com.sytalix.hdpro.tabfirst.model.DaBiaoRecord;
import com.sytalix.hdpro.tabfirst.model.body.BodyDbSearchDetail;

import base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 返现明细
 */

public class SearchDaBiaoDetailActivity extends MyBaseRecycleViewActivity {
    @Override
    public String getPageTitle() {
        return "返现明细";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_cash_back_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Disables the load-more gesture after super.onCreate has run, so this screen only
        // refreshes.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        String type = getIntent().getStringExtra("type");
        String generatedate = getIntent().getStringExtra("generatedate");
        // The body takes the date first and the type second.
        BodyDbSearchDetail bodyPagination = new BodyDbSearchDetail(generatedate, type);
        RequestClient.getInstance().getDbDetail(bodyPagination)
                .subscribe(new ProgressSubscriber<Object>(context, isLoadMore) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setListData(null);
                    }

                    @Override
                    public void onNext(Object response) {
                        List<DaBiaoRecord> list = com.alibaba.fastjson.JSON.parseArray(com.alibaba.fastjson.JSON.parseObject(response.toString()).getString("list"), DaBiaoRecord.class);
                        showDetailList(list);
                    }
                });
    }

    /**
     * Unlike the base setListData, data is only set on the first page, so later pages never append. A
     * null list throws here, because size() is called before any check.
     */
    public void showDetailList(List list) {
        mRefreshLayout.finishRefresh();
        // A short page marks the end. With pageSize 10 and 4 records, no-more-data is set; with 10
        // records, load more just finishes.
        if (list.size() < pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }

        if (page == getFirstPage())
            adapter.setDatas(list);

        // 列表无数据时显示空视图
        if (adapter != null && adapter.getDatas() != null && adapter.getDatas().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyDataView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyDataView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new SearchDaBiaoDetailAdapter();
    }
}

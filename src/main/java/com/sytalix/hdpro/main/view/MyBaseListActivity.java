package com.sytalix.hdpro.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.base.MyBaseActivity;

import java.util.List;

import base.adapter.BaseListAdapter;

/**
 * A screen whose body is one paged ListView, with pull to refresh, load more and an empty view.
 */
public abstract class MyBaseListActivity extends MyBaseActivity {

    public RefreshLayout mRefreshLayout;
    public ListView listView;
    public View emptyDataView;

    public BaseListAdapter adapter;
    public int page = 1;
    public int pageSize = 20;

    public abstract int getLayoutId();

    public abstract BaseListAdapter<?> createAdapter();

    /**
     * Loads page {@link #page}; the flag says whether a loading dialog is shown.
     */
    public abstract void requestData(boolean showLoading);

    public String getPageTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        String title = getPageTitle();
        if (title != null) {
            setTitleText(title);
        }
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        listView = findViewById(R.id.listView);
        emptyDataView = findViewById(R.id.emptyDataView);
        adapter = createAdapter();
        listView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestData(false);
            }
        });
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        page = 1;
        requestData(true);
    }

    /**
     * Shows one loaded page: the first page replaces the rows, later pages are appended; a page
     * shorter than pageSize ends the loading.
     */
    @SuppressWarnings("unchecked")
    public void setListData(List list) {
        mRefreshLayout.finishRefresh();
        if (page == 1) {
            adapter.setItems(list);
        } else {
            adapter.addItems(list);
        }
        if (list == null || list.size() < pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setNoMoreData(false);
        }
        boolean empty = adapter.getCount() == 0;
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (emptyDataView != null) {
            emptyDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Ends the refresh and load-more after a failed load; a failed load-more steps the page back,
     * so the next one asks for the same page.
     */
    public void onLoadFailed() {
        if (page > 1) {
            page--;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}

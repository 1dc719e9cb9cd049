package com.sytalix.hdpro.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.base.MyBaseActivity;

import java.util.List;

import base.adapter.BaseRecyclerAdapter;
import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A screen whose body is one paged list: pull to refresh loads the first page, pulling up loads
 * the next, and an empty view replaces the list when there is nothing to show.
 */
public abstract class MyBaseRecycleViewActivity extends MyBaseActivity {
    public static final int PAGE_SIZE = 20;

    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @Nullable
    @BindView(R.id.emptyDataView)
    public View emptyDataView;

    public BaseRecyclerAdapter adapter;
    public int page = 1;
    public int pageSize = PAGE_SIZE;

    public abstract int getLayoutId();

    public abstract BaseRecyclerAdapter createAdapter();

    /**
     * Loads page {@link #page}; the flag says whether a loading dialog is shown.
     */
    public void loadData(boolean showLoading) {
    }

    public String getPageTitle() {
        return null;
    }

    public void onItemClick(Object item, int position) {
    }

    public void onEmptyHook() {
    }

    public String getEmptyHint() {
        return "暂无数据";
    }

    public void initListener() {
    }

    public int getFirstPage() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        String title = getPageTitle();
        if (title != null) {
            setTitleText(title);
        }
        initRecyclerView();
        initListener();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        refreshData();
    }

    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = createAdapter();
        adapter.setOnItemClickListener((item, viewId, position) -> onItemClick(item, position));
        recyclerView.setAdapter(adapter);
        if (emptyDataView instanceof TextView) {
            ((TextView) emptyDataView).setText(getEmptyHint());
        }
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = getFirstPage();
                loadData(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData(false);
            }
        });
    }

    public void refreshData() {
        page = getFirstPage();
        loadData(true);
    }

    /**
     * Shows one loaded page: the first page replaces the rows, later pages are appended; a page
     * shorter than pageSize ends the loading.
     */
    public void setListData(List list) {
        setListData(list, -1);
    }

    /**
     * As {@link #setListData(List)}, with the server's total row count deciding when no more pages
     * remain.
     */
    public void setListData(List list, int total) {
        if (showPage(mRefreshLayout, adapter, recyclerView, emptyDataView, page == getFirstPage(), list, total, pageSize)) {
            onEmptyHook();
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

    /**
     * Shows one loaded page in a list: the first page replaces the rows, later pages are appended; the
     * total row count (when not negative), or else a page shorter than pageSize, ends the loading.
     * Returns whether the list is empty.
     */
    @SuppressWarnings("unchecked")
    static boolean showPage(RefreshLayout refresh, BaseRecyclerAdapter adapter, RecyclerView recyclerView, View emptyDataView,
                            boolean firstPage, List list, int total, int pageSize) {
        refresh.finishRefresh();
        if (firstPage) {
            adapter.setDatas(list);
        } else {
            adapter.addDatas(list);
        }
        int size = list == null ? 0 : list.size();
        boolean noMore = total >= 0 ? adapter.getItemCount() >= total : size < pageSize;
        if (noMore) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            refresh.finishLoadMore();
            refresh.setNoMoreData(false);
        }
        boolean empty = adapter.getItemCount() == 0;
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (emptyDataView != null) {
            emptyDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        return empty;
    }
}

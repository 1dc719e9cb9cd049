package com.sytalix.hdpro.main.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sytalix.hdpro.R;

import java.util.List;

import app.base.fragment.BaseFragment;
import base.adapter.BaseRecyclerAdapter;

/**
 * A fragment whose body is one paged list, as {@link MyBaseRecycleViewActivity}.
 */
public abstract class MyBaseRecycleViewFragment extends BaseFragment {

    public RefreshLayout mRefreshLayout;
    public RecyclerView recyclerView;
    public View emptyDataView;

    public BaseRecyclerAdapter adapter;
    /**
     * Pages count from 1; onRefresh resets to 1 and onLoadMore increments before loadData reads
     * it.
     */
    public int page = 1;
    public int pageSize = 20;

    public abstract int getLayoutId();

    public abstract BaseRecyclerAdapter createAdapter();

    /**
     * Loads page {@link #page}; the flag says whether a loading dialog is shown.
     */
    public abstract void loadData(boolean showLoading);

    public void onItemClick(Object item, int position) {
    }

    public void onEmptyHook() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Set up here rather than in onViewCreated, which subclasses override without calling super.
        View view = rootView;
        // refreshLayout and recyclerView must be in the layout from getLayoutId(); emptyDataView
        // may be absent and then stays null.
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyDataView = view.findViewById(R.id.emptyDataView);
        if (emptyDataView instanceof TextView) {
            ((TextView) emptyDataView).setText("暂无数据");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = createAdapter();
        // The clicked view id is dropped; subclasses get only the item and its position.
        adapter.setOnItemClickListener((item, viewId, position) -> onItemClick(item, position));
        recyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at page 1 without a loading dialog.
                page = 1;
                loadData(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; onLoadFailed steps it back if this load fails, e.g.
                // a failed page 3 returns page to 2.
                page++;
                loadData(false);
            }
        });
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each activity creation starts over at page 1, and only this first load shows the dialog.
        page = 1;
        loadData(true);
    }

    /**
     * Shows one loaded page: the first page replaces the rows, later pages are appended; a page
     * shorter than pageSize ends the loading.
     */
    public void setListData(List list) {
        // page == 1 makes the loaded rows replace the list instead of being appended.
        if (MyBaseRecycleViewActivity.showPage(mRefreshLayout, adapter, recyclerView, emptyDataView, page == 1, list, -1, pageSize)) {
            onEmptyHook();
        }
    }

    /**
     * Ends the refresh and load-more after a failed load; a failed load-more steps the page back,
     * so the next one asks for the same page.
     */
    public void onLoadFailed() {
        // Never goes below 1, so a failed refresh retries page 1.
        if (page > 1) {
            page--;
        }
        // Both are ended because the failure does not say which gesture started the load.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}

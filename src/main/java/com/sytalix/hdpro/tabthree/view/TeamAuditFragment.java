/*
 * Lists team members with realNameType "01" in pages of 15, shows the total above the list and
 * shows an empty view when no rows are loaded. onCreateView finds the views and hides the sort
 * bar. onViewCreated wires the adapter, pull-to-refresh and load-more, then loads the first page.
 * startPage is shared by both listeners and the response handler, which replaces the rows on the
 * first page and appends them on later pages.
 */
package com.sytalix.hdpro.tabthree.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sytalix.hdpro.Constants;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.tabthree.model.TeamMember;
import com.sytalix.hdpro.tabthree.model.body.BodyAddressBookList;
import com.sytalix.hdpro.tabthree.view.adapter.TeamPartnerAdapter;

import java.util.List;

import app.base.fragment.BaseFragment;

/**
 * 已实名的团队成员，点成员进入他的详情。
 */
public class TeamAuditFragment extends BaseFragment {
    private RefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    private View emptyDataView;
    private View topView;
    private TextView tvCount;

    private TeamPartnerAdapter adapter;
    /**
     * Page of the request in flight: refresh resets it, load-more advances it, and a failed
     * load-more steps it back.
     */
    private int startPage = Constants.FIRST_PAGE;
    private final int pageSize = 15;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_team_audit, container, false);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        emptyDataView = rootView.findViewById(R.id.emptyDataView);
        topView = rootView.findViewById(R.id.topView);
        tvCount = rootView.findViewById(R.id.tvCount);
        rootView.findViewById(R.id.llSort).setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new TeamPartnerAdapter(0);
        adapter.setOnItemClickListener((item, viewId, position) -> AddressBookInfoActivity.start(activity, item));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            startPage = Constants.FIRST_PAGE;
            loadData(false);
        }).setOnLoadMoreListener(refreshLayout -> {
            startPage++;
            loadData(false);
        });
        // Only this initial load passes true to ProgressSubscriber; refresh and load-more pass
        // false.
        loadData(true);
    }

    private void loadData(boolean isLoad) {
        // Uses an empty sort and an empty keyword with realNameType "01", the same filter as the
        // search screen but with no keyword.
        BodyAddressBookList body = new BodyAddressBookList("", "01", "", startPage, pageSize);
        RequestClient.getInstance().getTeamWithSearch(body).subscribe(new ProgressSubscriber<Object>(activity, isLoad) {
            @Override
            public void onNext(Object o) {
                JSONObject json = JSON.parseObject(o.toString());
                List<TeamMember> result = JSON.parseArray(json.getJSONArray("list").toString(), TeamMember.class);
                int totalCount = json.getIntValue("totalCount");
                mRefreshLayout.finishRefresh();
                if (startPage == Constants.FIRST_PAGE) {
                    adapter.setDatas(result);
                } else {
                    adapter.addDatas(result);
                }
                // Example with totalCount 32 and pageSize 15: after pages of 15, 15 and 2 rows the
                // count reaches 32, and load-more is closed.
                if (adapter.getItemCount() >= totalCount) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                boolean empty = adapter.getItemCount() == 0;
                topView.setVisibility(empty ? View.GONE : View.VISIBLE);
                // The label uses the server's totalCount rather than the rows loaded so far, so it
                // shows the full count even while only the first page is on screen.
                tvCount.setText(String.format("已实名：%d", totalCount));
                recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                emptyDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Steps back only when past the first page. A failed refresh or first load stays
                // on the first page, and a failed load-more requests the same page again next
                // time.
                if (startPage > Constants.FIRST_PAGE) {
                    startPage--;
                }
                mRefreshLayout.finishRefresh();
                // Both indicators are finished because the failed request may have come from
                // either listener.
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}

/*
 * Shows a team's performance figures as a list of grouped rows, fetched for the user id passed in
 * the fragment arguments. onCreate reads the arguments and onCreateView inflates and binds the
 * views. onActivityCreated then calls initView, which installs the adapter, sends the first
 * request and makes pull-to-refresh send the same request again. requestData picks one of two
 * endpoints by type, switches between the list and the empty view, and passes the rows to
 * showList. showList ends the refresh animation and fills the adapter.
 */
package com.sytalix.hdpro.tabthree.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabsecond.model.Body.BodyUserId;
import com.sytalix.hdpro.tabsecond.model.PerformanceDetailNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.fragment.BaseFragment;
import app.performance.team.TeamGridProvider;
import app.AppSession;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TeamDayFragment extends BaseFragment {
    @BindView(R.id.rvTeam)
    public RecyclerView rvTeam;
    @BindView(R.id.llEmpty)
    public LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Only the value 1 selects getMonthListNew in requestData. Any other value selects getXpRbNew,
     * including the default 0 that remains when no arguments were supplied.
     */
    private int type;//1月
    private String userId;

    private TeamGridProvider mAdapter;
    /**
     * Holds the outer list from the last successful response. It is overwritten on every success
     * and only decides whether the list or the empty view is shown.
     */
    private List<List<PerformanceDetailNew>> list;//数据

    private int pageSize = 20;
    /**
     * Decides in showList whether rows replace the adapter contents (1) or are appended (any other
     * value). Refresh resets it to 1.
     */
    private int pageIndex = 1;

    public TeamDayFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are optional. Without them, type stays 0 and userId stays null, so the request
        // body carries a null user id.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            userId = getArguments().getString("userId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //初始化view
        rootView = inflater.inflate(R.layout.fragment_team_day, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs here, after onCreateView has bound the views, because it uses
        // refreshLayout and rvTeam.
        initView();
    }

    private void initView() {
        // Only pull-to-refresh is active, and no load-more listener is registered.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new TeamGridProvider();
        rvTeam.setAdapter(mAdapter);
        requestData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes showList replace the adapter contents instead of appending
                // to them.
                pageIndex = 1;
                requestData();
            }
        });
    }

    /**
     * 网络请求数据
     */
    private void requestData() {
        // The body carries only userId; type is used only to choose the endpoint.
        BodyUserId body = new BodyUserId(userId);
        if (type == 1) {
            RequestClient.getInstance().getMonthListNew(body).subscribe(new ProgressSubscriber<CommonListBean<List<PerformanceDetailNew>>>(activity) {
                @Override
                public void onNext(CommonListBean<List<PerformanceDetailNew>> bean) {
                    list = bean.getList();
                    // A null or empty result hides the whole refresh layout and shows llEmpty. Any
                    // rows bring the list back and hide llEmpty.
                    if (list == null || list.isEmpty()) {
                        refreshLayout.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                    // The rows are passed on even when empty, so the adapter is updated on every
                    // successful response.
                    showList(bean.getList());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure both animations are ended so the layout does not stay in its
                    // loading state. The list and the view visibility are left unchanged.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            });
        } else {
            RequestClient.getInstance().getXpRbNew(body).subscribe(new ProgressSubscriber<CommonListBean<List<PerformanceDetailNew>>>(activity) {
                @Override
                public void onNext(CommonListBean<List<PerformanceDetailNew>> bean) {
                    list = bean.getList();
                    if (list == null || list.isEmpty()) {
                        refreshLayout.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                    showList(bean.getList());
                    // Only this branch reports a completed load to AppSession; the type 1 branch
                    // does not.
                    AppSession.getInstance().onDataLoaded();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            });
        }
    }

    private void showList(List<List<PerformanceDetailNew>> result) {
        // Both animations are ended because showList does not know which gesture, if any, started
        // the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // With pageIndex 1 the adapter's rows are replaced by result; any other value appends
        // result after them.
        if (pageIndex == 1) {
            mAdapter.setList(result);
        } else {
            mAdapter.addData(result);
        }
    }

}

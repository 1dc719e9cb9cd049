/*
 * Shows team members as a paged contact list and lets the user call a member after a confirmation.
 * The first load is lazy: lazyLoad requests it only when the view is built, the page is visible
 * and a load is pending. onActivityCreated sets up the adapter and gestures and marks a load as
 * pending; setUserVisibleHint retries lazyLoad when the page becomes visible. Refresh reloads
 * FIRST_PAGE and load-more asks for the next page. loadData parses the JSON reply, replaces or
 * appends rows, and switches between the list and the empty view. Calls go through the generated
 * permissions dispatcher, which runs makeCall only when CALL_PHONE is granted.
 */
package com.sytalix.hdpro.tabthree.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.tabthree.model.TeamMember;
import com.sytalix.hdpro.tabthree.model.body.BodyAddressBookList;
import com.sytalix.hdpro.tabthree.view.adapter.TeamPartnerAdapter;

import app.base.fragment.BaseFragment;
import app.util.ConfirmDialog;
import com.sytalix.hdpro.tabthree.view.TeamNoAuditFragmentPermissionsDispatcher;
import com.sytalix.hdpro.Constants;
import com.libray.basetools.activity.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import permissions.dispatcher.PermissionRequest;

@RuntimePermissions
public class TeamNoAuditFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.emptyDataView)
    public View emptyDataView;

    @BindView(R.id.topView)
    public View topView;

    @BindView(R.id.llSort)
    public View llSort;

    @BindView(R.id.tvCount)
    public TextView tvCount;

    private TeamPartnerAdapter adapter;

    /**
     * Page sent with the next request. It starts at FIRST_PAGE, is reset by refresh, is raised by
     * load-more and is lowered again when a later page fails.
     */
    private int startPage = Constants.FIRST_PAGE;
    /**
     * Also used as the threshold in loadData: a reply shorter than this ends load-more.
     */
    private int pageSize = 15;

    /**
     * viewReady is true between onActivityCreated and onDestroyView. pendingLoad is set in
     * onActivityCreated and cleared by lazyLoad, so the automatic load runs once per created view.
     */
    public boolean pendingLoad, viewReady;

    public TeamNoAuditFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the root element are not applied.
        rootView = inflater.inflate(R.layout.fragment_team_audit, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before the view exists; lazyLoad then skips because viewReady is false,
        // and onActivityCreated tries again.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("通讯录");
        // This list does not use the sort row of fragment_team_audit, so it is hidden.
        llSort.setVisibility(View.GONE);
        adapter = new TeamPartnerAdapter(1);
        // Any click on an item, whatever its viewId, opens the call confirmation for that member.
        adapter.setOnItemClickListener((item, viewId, position) -> callPhone(item));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRefreshLayout
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(this::onLoadMore);
        // Both flags are set before lazyLoad, so the load starts now if the page is already
        // visible. Otherwise the next setUserVisibleHint(true) starts it.
        viewReady = true;
        pendingLoad = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag stops a later visibility change from loading into views that no longer
        // exist.
        viewReady = false;
    }

    public void lazyLoad() {
        // Example: a visible hint arrives before the view exists, so nothing happens.
        // onActivityCreated then sets both flags and loads. Any later visible hint finds
        // pendingLoad false and does nothing.
        if (getUserVisibleHint() && viewReady && pendingLoad) {
            pendingLoad = false;
            // Only this automatic load passes true as the subscriber's second argument; refresh
            // and load-more pass false.
            loadData(true);
            recyclerView.smoothScrollToPosition(0);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at FIRST_PAGE makes onNext replace the rows with setDatas.
        startPage = Constants.FIRST_PAGE;
        loadData(false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; a failed load-more rolls it back so the next one
        // requests the same page again.
        startPage++;
        loadData(false);
    }

    private void callMobile(TeamMember user) {
        // The dispatcher runs makeCall if CALL_PHONE is granted. Otherwise it requests the
        // permission, possibly after showCallPermissionRationale.
        TeamNoAuditFragmentPermissionsDispatcher.makeCallWithPermissionCheck(this, user.mobile);
    }

    private void loadData(boolean isLoad) {
        // Only startPage and pageSize vary between requests; the other body values are fixed.
        BodyAddressBookList body = new BodyAddressBookList("", "02", "", startPage, pageSize);
        RequestClient.getInstance().getTeamWithSearch(body).subscribe(new ProgressSubscriber<Object>(activity, isLoad) {
            @Override
            public void onNext(Object o) {
                try {
                    // The reply arrives as an Object and is parsed again from its toString. If
                    // "list" or "totalCount" is missing, a JSONException is thrown, which the
                    // catch below only prints.
                    JSONObject jsonObject = new JSONObject(o.toString());
                    List<TeamMember> result = com.alibaba.fastjson.JSON.parseArray(jsonObject.getJSONArray("list").toString(), TeamMember.class);
                    int totalCount = jsonObject.getInt("totalCount");
                    mRefreshLayout.finishRefresh();
                    // Example with pageSize 15: a reply of 9 rows ends load-more with no more
                    // data, while 15 rows leave load-more available.
                    if (result.size() < pageSize) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mRefreshLayout.finishLoadMore();
                    }
                    // For a later page, once the adapter already holds totalCount rows, the reply
                    // is dropped. Example: totalCount 30, 30 rows shown, another page arrives, and
                    // nothing is added.
                    if (totalCount != 0 && totalCount == adapter.getItemCount() && startPage != Constants.FIRST_PAGE) {
                        return;
                    }

                    // FIRST_PAGE replaces the rows; any other page appends them.
                    if (startPage == Constants.FIRST_PAGE) {
                        adapter.setDatas(result);
                    } else {
                        adapter.addDatas(result);
                    }
                    // 空白页
                    if (adapter.getItemCount() > 0) {
                        topView.setVisibility(View.VISIBLE);
                        // The header shows the server's totalCount, not the number of rows loaded
                        // so far.
                        tvCount.setText(String.format("通讯录：%d", totalCount));
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyDataView.setVisibility(View.GONE);
                    } else {
                        topView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        emptyDataView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Refresh and first loads keep startPage at FIRST_PAGE; only later pages are
                // stepped back.
                if (startPage != Constants.FIRST_PAGE) {
                    startPage--;
                }
                super.onError(e);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    public void callPhone(TeamMember user) {
        // The dialog shows the member's number, and its confirm callback goes on to the
        // permission-checked callMobile.
        new ConfirmDialog(activity).show(user.mobile, "呼叫", () -> {
            callMobile(user);
        });
    }

    /**
     * The dispatcher calls this when the user has chosen not to be asked again. The system will no
     * longer prompt, so the dialog points to the app's settings page.
     */
    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    public void showCallPermissionDenied() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("获取拨打电话权限");
        builder.setMessage("我们需要获取拨打电话权限，用于联系客户；否则，你将无法正常使用本应用该功能\n" +
                "设置路径：设置->应用->" + getResources().getString(
                R.string.app_name) + "->权限");

        //取消按钮，点击关闭对话框
        builder.setNegativeButton("取消",
                (dialogInterface, i) -> {
                    builder.create().dismiss();
                });

        //确定按钮
        builder.setPositiveButton("去设置",
                (dialogInterface, i) -> {
                    openAppSettings(dialogInterface, i);
                });

        //显示对话框
        builder.show();
    }

    /**
     * The dialog arguments are not used; the signature only matches the button listener.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        BaseActivity.openAppSettings(activity);
    }

    /**
     * Shown before the system prompt when a rationale is due. proceed asks for the permission, and
     * cancel abandons the call.
     */
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    public void showCallPermissionRationale(PermissionRequest request) {
        new AlertDialog.Builder(activity)
                .setMessage(getResources().getString(R.string.phone_permission))
                .setPositiveButton("允许", (dialog, which) -> request.proceed())
                .setNegativeButton("不允许", (dialog, which) -> request.cancel())
                .show();
    }

    /**
     * ACTION_CALL starts the call directly, without the dialer's confirmation, which is why
     * CALL_PHONE must be granted first.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void makeCall(String phone) {
        startActivity(new Intent(
                android.content.Intent.ACTION_CALL,
                Uri.parse("tel:" + phone)));
    }

    /**
     * The dispatcher checks the request code and then runs makeCall if access was granted, or
     * showCallPermissionDenied if the user chose not to be asked again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to the dispatcher
        TeamNoAuditFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}

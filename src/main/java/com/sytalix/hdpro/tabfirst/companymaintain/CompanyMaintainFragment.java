/*
 * Base list page for customer maintenance, with pull-to-refresh and paged loading. Subclasses
 * supply load, which fetches one page, and callPhone, which routes a call through their permission
 * helper. dialPhone, showCallPhoneRationale and onCallPhoneNeverAskAgain carry out the call and
 * show the permission dialogs. curPage is the shared state: refresh resets it to 1, load-more
 * increments it before the request, and a failed load-more rolls it back.
 */
package com.sytalix.hdpro.tabfirst.companymaintain;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.libray.basetools.activity.BaseActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.tabfirst.companymaintain.adapter.CompanyMaintainAdapter;
import com.sytalix.hdpro.tabfirst.model.Customer;

import java.util.List;

import io.reactivex.Observable;

import app.base.fragment.BaseFragment;
import app.util.ConfirmDialog;
import permissions.dispatcher.GrantableRequest;

/**
 * 客户维护的一页商户：下拉刷新、上拉加载（每页 10 条），点电话号码经权限申请后拨打。
 */
public abstract class CompanyMaintainFragment extends BaseFragment {
    /**
     * A page shorter than this is taken as the last one.
     */
    public static final int PAGE_SIZE = 10;

    public RefreshLayout mRefreshLayout;
    public ListView listView;
    public View emptyDataView;

    private CompanyMaintainAdapter adapter;
    private int curPage = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_company_maintain, container, false);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        listView = rootView.findViewById(R.id.listView);
        emptyDataView = rootView.findViewById(R.id.emptyDataView);
        // Tapping a phone number asks for confirmation first; only the confirm action passes that
        // customer's number to callPhone.
        adapter = new CompanyMaintainAdapter(activity, customer -> new ConfirmDialog(activity).show(customer.cTEL, "呼叫",
                () -> callPhone(customer.cTEL)));
        listView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            curPage = 1;
            loadData(false);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            curPage++;
            loadData(false);
        });
        // Only this first load asks for the progress dialog; refresh and load-more pass false and
        // rely on the refresh layout's own header and footer.
        loadData(true);
        return rootView;
    }

    private void loadData(boolean showLoading) {
        load(curPage).subscribe(new ProgressSubscriber<List<Customer>>(activity, showLoading) {
            @Override
            public void onNext(List<Customer> list) {
                mRefreshLayout.finishRefresh();
                // For example, a page of 7 items turns further load-more off, while a page of
                // exactly 10 keeps it on, so a last full page costs one more request that comes
                // back empty.
                if (list.size() < PAGE_SIZE) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                if (curPage == 1) {
                    adapter.setItems(list);
                } else {
                    adapter.addItems(list);
                }
                // Emptiness is judged on the whole adapter rather than on this page, so an empty
                // later page keeps the list visible.
                boolean empty = adapter.getCount() == 0;
                listView.setVisibility(empty ? View.GONE : View.VISIBLE);
                emptyDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The rollback makes the next load-more ask for the same page that failed; page 1
                // is never decremented.
                if (curPage > 1) {
                    curPage--;
                }
                // Both are finished, so neither the header nor the footer keeps spinning after an
                // error.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    /** 一页商户 */
    protected abstract Observable<List<Customer>> load(int page);

    /** 经本页的权限申请拨打 */
    protected abstract void callPhone(String phone);

    public void dialPhone(String phone) {
        // ACTION_CALL dials at once and requires the CALL_PHONE permission to have been granted.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    public void showCallPhoneRationale(GrantableRequest request) {
        // proceed continues the pending permission request and cancel drops it.
        new AlertDialog.Builder(activity)
                .setMessage(getResources().getString(R.string.phone_permission))
                .setPositiveButton("允许", (dialog, which) -> request.proceed())
                .setNegativeButton("不允许", (dialog, which) -> request.cancel())
                .show();
    }

    public void onCallPhoneNeverAskAgain() {
        // The positive button opens the app's system settings page, where the permission can be
        // granted by hand.
        new AlertDialog.Builder(activity)
                .setTitle("获取拨打电话权限")
                .setMessage("我们需要获取拨打电话权限，用于联系客户；否则，你将无法正常使用本应用该功能\n"
                        + "设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> BaseActivity.openAppSettings(activity))
                .show();
    }

}

/*
 * Lets the user pick a transfer-order record from a paged, searchable, filterable list and returns
 * the pick to the calling screen as an activity result. Search, pull-to-refresh and applying a
 * filter all reset pageNo to 1 and reload, while load-more increments it first. Every request is
 * built from the shared fields keyword, filterText, pageNo and pageSize. Every successful response
 * goes through updateRecordList, which replaces the rows on page one and appends them on later
 * pages. The gift types loaded at start are passed on to the filter popup.
 */
package com.sytalix.hdpro.tabfirst.terminalManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.common.view.ClearEditText;
import com.sytalix.hdpro.tabfirst.model.ChooseTransferRecordBean;
import com.sytalix.hdpro.tabfirst.model.GiftTypeBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyChooseTransferRecord;
import com.sytalix.hdpro.tabfirst.terminalManage.adapter.ChooseTransferRecordAdapter;
import com.sytalix.hdpro.tabfirst.terminalManage.dialog.TransferRecordFilterPop;

import androidx.core.content.ContextCompat;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.LoadingDialogUtils;
import app.util.StatusBarUtils;

import java.util.List;

/**
 * 选择订单
 */

public class ChooseTransferRecordActivity extends MyBaseActivity {
    @BindView(R.id.layoutFilter)
    public LinearLayout mLLFilter;
    @BindView(R.id.srlFilter)
    public RelativeLayout srlFilter;
    @BindView(R.id.et_condition)
    public ClearEditText etCondition;
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.emptyDataView)
    public View mEmptyDataView;

    private ChooseTransferRecordAdapter adapter;

    /**
     * Starts empty, so the first requests carry an empty filter. It is replaced by whatever the
     * filter popup hands to applyFilter, and the new value stays in effect for later refreshes and
     * load-mores.
     */
    private String filterText = "";

    /**
     * Stays null until the user submits a search, so the first requests carry no keyword.
     */
    private String keyword;
    /**
     * Also marks the end of the data: a page returning fewer rows than this stops further
     * load-more.
     */
    private int pageSize = 20;
    private int pageNo = 1;

    /**
     * Filled asynchronously by loadGiftTypes, so it may still be null if the filter popup is
     * opened before that response arrives.
     */
    private List<GiftTypeBean> giftTypes;

    /**
     * Sends back the id, product name and order number of one row under "recordId", "recordName"
     * and "orderNum" with RESULT_OK, then closes. The row is looked up by the third argument.
     */
    private void returnSingleRecord(Object view, int integer, int position) {
        Intent intent = new Intent();
        intent.putExtra("recordId", adapter.getDatas().get(position).getId());
        intent.putExtra("recordName", adapter.getDatas().get(position).getProductName());
        intent.putExtra("orderNum", adapter.getDatas().get(position).getOrderNum());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Multi-select result: the id and name of the row at position, plus the whole selection
     * serialized by fastjson under "listJson". Unlike the single pick, no "orderNum" is sent.
     */
    private void returnSelectedRecords(List<ChooseTransferRecordBean> recordBeans, int position) {
        Intent intent = new Intent();
        intent.putExtra("recordId", adapter.getDatas().get(position).getId());
        intent.putExtra("recordName", adapter.getDatas().get(position).getProductName());
        intent.putExtra("listJson", JSON.toJSONString(recordBeans));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_transfer_record);
        ButterKnife.bind(this);
        setTitleText("选择订单");
        StatusBarUtils.setColor(ChooseTransferRecordActivity.this, ContextCompat.getColor(this, R.color.white));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f5));
        mRecyclerView.addItemDecoration(new base.adapter.SpaceItemDecoration(context.getResources().getDimensionPixelSize(R.dimen.dp_12)));
        adapter = new ChooseTransferRecordAdapter();
        mRecyclerView.setAdapter(adapter);

        // Handles only the keyboard's search action. It trims the text, resets to page 1 and calls
        // autoRefresh, which leads to onRefreshRequested. Returning true consumes the action; any
        // other action returns false so default handling still runs.
        etCondition.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etCondition.getText().toString().trim();
                    pageNo = 1;
                    mRefreshLayout.autoRefresh();
                    LoadingDialogUtils.hide(ChooseTransferRecordActivity.this.context);
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemClickListener((view, position, d) -> returnSingleRecord(view, position, d));
        adapter.setOnItemsSelectedListener((recordBeans, d) -> returnSelectedRecords(recordBeans, d));
        // Both gestures reload without the loading dialog, because showLoading is false.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout))
                .setOnLoadMoreListener(refreshLayout -> onLoadMoreRequested(refreshLayout));
        // The first page loads with the loading dialog. The gift types load at the same time
        // without one.
        loadRecords(true);
        loadGiftTypes();
    }

    /**
     * Resetting to page 1 makes updateRecordList replace the rows instead of appending.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        pageNo = 1;
        loadRecords(false);
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        // The page number is bumped before the request; a failed load-more rolls it back.
        pageNo++;
        loadRecords(false);
    }

    /**
     * Page and size are sent as strings. For example, after two load-mores the body carries pageNo
     * "3" and pageSize "20", together with the current keyword and filter.
     */
    private void loadRecords(boolean showLoading) {
        BodyChooseTransferRecord body = new BodyChooseTransferRecord(keyword, filterText, "" + pageNo, "" + pageSize);
        RequestClient.getInstance().getChooseTransferRecordList(body).subscribe(new ProgressSubscriber<Object>(context, showLoading) {
            @Override
            public void onError(Throwable e) {
                // Ends both the refresh and the load-more indicator, since either kind of request
                // may be the one that failed.
                super.onError(e);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // A retry asks for the same page again; page 1 is never decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Rows that were already loaded stay on screen after an error. The empty view
                // appears only when nothing has been loaded.
                if (adapter != null && adapter.getDatas() != null && adapter.getDatas().size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mEmptyDataView.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    mEmptyDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNext(Object t) {
                // The response is read as a JSON object holding a "list" array of records and a
                // "totalCount" number.
                JSONObject jsonObject = JSON.parseObject(t.toString());
                List<ChooseTransferRecordBean> list = JSON.parseArray(jsonObject.getString("list"), ChooseTransferRecordBean.class);
                int total = jsonObject.getIntValue("totalCount");
                updateRecordList(list, total);
            }
        });
    }

    private void loadGiftTypes() {
        RequestClient.getInstance().getGiftType().subscribe(new ProgressSubscriber<CommonListBean<GiftTypeBean>>(context, false) {
            @Override
            public void onNext(CommonListBean<GiftTypeBean> giftTypeBean) {
                giftTypes = giftTypeBean.getList();
            }
        });
    }

    /**
     * Ends the refresh first. A short page then disables load-more: for example, 13 rows against a
     * pageSize of 20 calls finishLoadMoreWithNoMoreData.
     */
    private void updateRecordList(List<ChooseTransferRecordBean> list, int total) {
        mRefreshLayout.finishRefresh();
        if (list.size() < pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        // Page one always replaces the rows. A later page is appended only when total is -1 or
        // exceeds the rows already shown. For example, with total 45 and 40 rows shown, page 3 is
        // appended to reach 45; with total 40 and 40 shown, the page is dropped.
        if (pageNo == 1) {
            adapter.setDatas(list);
        } else if (total == -1 || total > adapter.getDatas().size()) {
            adapter.addDatas(list);
        }
        // Uses the same visibility rule as the error path, so the empty view shows only when the
        // adapter holds no rows.
        if (adapter != null && adapter.getDatas() != null && adapter.getDatas().size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyDataView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the filter popup below the filter bar with the current gift types. The value the popup
     * returns goes to applyFilter.
     */
    @OnClick(R.id.srlFilter)
    public void onClick(View view) {
        TransferRecordFilterPop popupWindow = new TransferRecordFilterPop(context, giftTypes, s -> applyFilter(s));
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAsDropDown(mLLFilter);
        // 弹窗关闭时恢复背景透明度
        popupWindow.setOnDismissListener(() -> popupWindow.setBackgroundAlpha(1f));
    }

    /**
     * Keeps the current keyword, resets to page 1 and reloads with the loading dialog.
     */
    private void applyFilter(String filterText) {
        this.filterText = filterText;
        pageNo = 1;
        loadRecords(true);
    }
}

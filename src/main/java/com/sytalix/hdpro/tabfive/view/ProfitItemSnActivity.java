/*
 * Lists cash-back details for devices, paged and filtered by the SN text in the search box. Every
 * request goes through requestProfitList, which sends the current input with pageNum and pageSize.
 * Refresh and search reset pageNum to 1 so the result replaces the list, while load more raises it
 * so the result is appended. The adapter, the refresh layout and pageNum are shared by the
 * listeners and the response callbacks. start is the entry point and supplies the toolbar title.
 */
package com.sytalix.hdpro.tabfive.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyProfitSn;
import com.sytalix.hdpro.tabfour.model.ProfitSnBean;

import app.profit.list.ProfitSnAdapter;
import app.util.ClipboardUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ProfitItemSnActivity extends MyBaseActivity {
    @BindView(R.id.rvSn)
    public RecyclerView rvSn;
    @BindView(R.id.etSn)
    public EditText etSn;
    @BindView(R.id.ivDelete)
    public ImageView ivDelete;
    @BindView(R.id.emptyDataView)
    public View emptyDataView;
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    private ProfitSnAdapter snAdapter;
    /**
     * One-based page index sent with each request. A value of 1 also means the next response
     * replaces the list rather than extending it.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    private List<String> snCodes = new ArrayList<>();

    private void initView() {
        setTitleText(getIntent().getStringExtra("title"));
        requestProfitList();
        snAdapter = new ProfitSnAdapter();
        rvSn.setAdapter(snAdapter);
        // Clearing the box only empties the text. The new query is sent on the next search action
        // or refresh.
        ivDelete.setOnClickListener(v -> etSn.setText(""));
        etSn.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query. It resets to page 1 so the results
            // replace the list, and returning true consumes the action.
            if (actionId == EditorInfo
                    .IME_ACTION_SEARCH) {
                pageNum = 1;
                requestProfitList();
                return true;
            }
            return false;
        });
        etSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text to clear.
                if (isEmptyText(s.toString())) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from the first page with the current query.
                pageNum = 1;
                requestProfitList();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more moves to the next page, and the result is appended. A failed request
                // steps pageNum back.
                pageNum++;
                requestProfitList();
            }
        });
        // Long press on the SN code copies the device number
        snAdapter.setOnItemChildLongClickListener(new com.chad.library.adapter.base.listener.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The item is cast to ProfitSnBean, and only a long press on tvSnCode copies its
                // deviceNum. Returning false leaves the event unconsumed.
                ProfitSnBean bean = (ProfitSnBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tvSnCode:
                        ClipboardUtils.copy(ProfitItemSnActivity.this, bean.deviceNum);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Launches this screen; the title extra becomes the toolbar title in initView.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent();
        intent.setClass(context, ProfitItemSnActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void requestProfitList() {
        // Page number and size go into the body as strings, so page 3 with size 20 becomes "3" and
        // "20".
        RequestClient.getInstance().getCashBackDetails(new BodyProfitSn(getInputText(etSn), pageNum + "", pageSize + ""))
                .subscribe(new ProgressSubscriber<CommonListBean<ProfitSnBean>>(context, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The guard keeps pageNum at 1 or more. A failed first page stays at 1,
                        // while a failed third page drops back to 2, so the next load more asks
                        // for 3 again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onNext(CommonListBean<ProfitSnBean> bean) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // Visibility follows the total count, not the size of this page, so an
                        // empty later page keeps the list visible.
                        if (bean.getTotalCount() > 0) {
                            emptyDataView.setVisibility(View.GONE);
                            rvSn.setVisibility(View.VISIBLE);
                        } else {
                            emptyDataView.setVisibility(View.VISIBLE);
                            rvSn.setVisibility(View.GONE);
                        }
                        // Example: a search sets pageNum to 1 and replaces the items, then two
                        // load mores append pages 2 and 3.
                        if (pageNum == 1) {
                            snAdapter.setList(bean.getList());
                        } else {
                            snAdapter.addData(bean.getList());
                        }
                    }
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initView, which uses the bound views.
        setContentView(R.layout.activity_profit_item_sn);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
        initView();
    }
}

/*
 * Lists invoices page by page in a pull-to-refresh layout: refresh resets page to 1, load-more
 * increments it, and both call loadData, which asks getListPage for 20 items of the current page.
 * Page 1 replaces the adapter's rows and later pages append, then either the empty view or the
 * content is shown depending on whether the adapter holds anything. The enterprise name from
 * getJsje is handed to InvoiceRegistActivity, and onRestart reloads from page 1 so the list
 * reflects what was registered there.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfirst.model.InvoiceListBean;
import com.sytalix.hdpro.tabfirst.model.Jsje;
import com.sytalix.hdpro.tabfirst.model.body.BodyInvoiceList;

import app.staging.adapter.InvoiceAdapter;
import app.ui.binding2.ActivityInvoiceRecordBinding;

/**
 * 发票记录，上拉加载下一页；预开票登记后回到此页重新加载。
 */
public class InvoiceRecordActivity extends MyBaseActivity {
    private ActivityInvoiceRecordBinding binding;
    private final InvoiceAdapter adapter = new InvoiceAdapter();
    /**
     * One-based number of the most recent request; onError steps it back after a failed load-more
     * so the next pull retries the same page.
     */
    private int page = 1;
    /**
     * Starts empty and is only replaced when getJsje succeeds, so tapping the register button
     * before that passes an empty string in the extra.
     */
    private String enterpriseName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleText("发票记录");
        binding.rvInvoice.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            loadData();
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            loadData();
        });
        findViewById(R.id.btnRegist).setOnClickListener(v -> {
            Intent intent = new Intent(context, InvoiceRegistActivity.class);
            intent.putExtra("sytalix", enterpriseName);
            startActivity(intent);
        });
        RequestClient.getInstance().getJsje().subscribe(new ProgressSubscriber<Jsje>(context, false) {
            @Override
            public void onNext(Jsje jsje) {
                enterpriseName = jsje.enterpriseName;
            }
        });
        loadData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        page = 1;
        loadData();
    }

    private void loadData() {
        RequestClient.getInstance().getListPage(new BodyInvoiceList(page + "", "20")).subscribe(new ProgressSubscriber<CommonListBean<InvoiceListBean>>(context) {
            @Override
            public void onNext(CommonListBean<InvoiceListBean> bean) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Example: a refresh sets page 1 and setList replaces all rows; a load-more to
                // page 3 calls addData, which appends its rows after those already shown.
                if (page == 1) {
                    adapter.setList(bean.getList());
                } else {
                    adapter.addData(bean.getList());
                }
                binding.emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                binding.contentView.setVisibility(adapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // page never drops below 1: a failed first-page load leaves it at 1, while a
                // failed load of page 3 returns it to 2.
                if (page > 1) {
                    page--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}

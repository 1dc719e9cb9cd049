/*
 * Shows the historical profit list together with a bar chart, built on MyBaseRecycleViewActivity's
 * refreshable list. onCreate sets up the list and then configures the chart. loadData requests the
 * history and passes the same list both to the adapter through setListData and to the chart. A
 * failed request goes through the subscriber's onError and then onLoadFailed. Tapping a row
 * toggles that row's selection in the adapter.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.os.Bundle;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity;
import com.sytalix.hdpro.tabfirst.profit.adapter.MyHistoryProfitRecycleAdapter;
import com.sytalix.hdpro.tabfour.model.HistoryProfitBean;

import app.profit.ui.ProfitChartHelper;
import base.adapter.BaseRecyclerAdapter;

import java.util.List;

/*
 * 历史收益
 * */
public class MyHistoryProfitActivity extends MyBaseRecycleViewActivity {

    private MyHistoryProfitRecycleAdapter recycleAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRecyclerView();
        //柱状图初始化
        ProfitChartHelper.setupChart(findViewById(R.id.barChart));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_recycle_view_with_refresh_new;
    }

    @Override
    public String getPageTitle() {
        return "历史收益";
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is not read, so every call fetches the whole history again.
        RequestClient.getInstance().getHistoryProfit().subscribe(new ProgressSubscriber<CommonListBean<HistoryProfitBean>>(context, true) {
            @Override
            public void onNext(CommonListBean<HistoryProfitBean> listBeanCommonListBean) {
                List<HistoryProfitBean> list = listBeanCommonListBean.getList();
                // The adapter and the chart receive the same list instance, so the chart matches
                // the rows.
                setListData(list);
                //图表跟随数据走
                ProfitChartHelper.bindChartData(findViewById(R.id.barChart), list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadFailed();
            }
        });
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Kept in a field so onItemClick can reach the adapter.
        recycleAdapter = new MyHistoryProfitRecycleAdapter();
        return recycleAdapter;
    }

    @Override
    public void onItemClick(Object type, int position) {
        recycleAdapter.toggleSelection(position);
    }

}

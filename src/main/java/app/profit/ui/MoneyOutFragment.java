/*
 * Shows estimated-profit records as a paged list, using the same flow as the incoming list.
 * loadData sends the base fragment's page and pageSize, and the response's "list" field becomes
 * MyProfitEstimateItem objects. setListData passes those to the MyProfitEstimateItemAdapter from
 * createAdapter. This screen uses the "_new" refresh layout.
 */
package app.profit.ui;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.model.BodyPagination;
import com.sytalix.hdpro.main.view.MyBaseRecycleViewFragment;
import com.sytalix.hdpro.tabfirst.model.MyProfitEstimateItem;
import com.sytalix.hdpro.tabfirst.profit.adapter.MyProfitEstimateItemAdapter;

import com.alibaba.fastjson.JSON;
import base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 分页列表 Fragment，数据来自 {@code RequestClient.getMoneyOutList}，
 * 按 {@link com.sytalix.hdpro.tabfirst.model.MyProfitEstimateItem} 解析。
 */
public class MoneyOutFragment extends MyBaseRecycleViewFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_recycle_view_with_refresh_new;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Both paging values are sent as strings. isLoadMore is ignored here, so each response,
        // first page or later, goes to setListData the same way.
        BodyPagination body = new BodyPagination("" + page, "" + pageSize);
        RequestClient.getInstance()
                .getMoneyOutList(body)
                .subscribe(new ProgressSubscriber<Object>(activity) {
                    @Override
                    public void onNext(Object obj) {
                        // The payload is reparsed from its toString text, and only the "list"
                        // member is read before being turned into typed items.
                        String jsonStr = JSON.parseObject(obj.toString()).getString("list");
                        List<MyProfitEstimateItem> dataList = JSON.parseArray(jsonStr, MyProfitEstimateItem.class);
                        setListData(dataList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The subscriber's own error handling runs first, then onLoadFailed lets
                        // the list react to the failed page.
                        super.onError(e);
                        onLoadFailed();
                    }
                });
    }

    /**
     * Tapping an estimate row has no effect.
     */
    @Override
    public void onItemClick(Object item, int position) {

    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new MyProfitEstimateItemAdapter();
    }

}

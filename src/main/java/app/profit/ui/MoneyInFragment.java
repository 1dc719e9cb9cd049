/*
 * Shows incoming-profit records as a paged list. The base fragment calls loadData with its current
 * page and pageSize. The response's "list" field is parsed into MyProfitIncomingItem objects, and
 * setListData hands them to the MyProfitIncomeItemAdapter that createAdapter builds. On failure
 * the subscriber's own error handling runs first, then onLoadFailed.
 */
package app.profit.ui;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.model.BodyPagination;
import com.sytalix.hdpro.main.view.MyBaseRecycleViewFragment;
import com.sytalix.hdpro.tabfirst.model.MyProfitIncomingItem;
import com.sytalix.hdpro.tabfirst.profit.adapter.MyProfitIncomeItemAdapter;

import com.alibaba.fastjson.JSON;
import base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 分页列表 Fragment，数据来自 {@code RequestClient.getMoneyInList}，
 * 按 {@link com.sytalix.hdpro.tabfirst.model.MyProfitIncomingItem} 解析。
 */
public class MoneyInFragment extends MyBaseRecycleViewFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_recycle_view_with_refresh;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Page number and page size are sent as strings, e.g. page 2 with size 10 becomes "2" and
        // "10". isLoadMore is not read, so every page goes straight to setListData.
        BodyPagination body = new BodyPagination("" + page, "" + pageSize);
        RequestClient.getInstance()
                .getMoneyInList(body)
                .subscribe(new ProgressSubscriber<Object>(activity) {
                    @Override
                    public void onNext(Object obj) {
                        // The response object is turned back into text with toString and reparsed
                        // by fastjson. Only its "list" array is kept, and it is then parsed into
                        // typed items.
                        String jsonStr = JSON.parseObject(obj.toString()).getString("list");
                        List<MyProfitIncomingItem> dataList = JSON.parseArray(jsonStr, MyProfitIncomingItem.class);
                        setListData(dataList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The inherited handling runs before the list is marked as failed, so both
                        // happen on every error.
                        super.onError(e);
                        onLoadFailed();
                    }
                });
    }

    /**
     * Rows are for display only, and taps do nothing.
     */
    @Override
    public void onItemClick(Object item, int position) {

    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new MyProfitIncomeItemAdapter();
    }

}

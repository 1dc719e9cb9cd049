/*
 * Shows a paged list of cash-back records. Each load posts the current page and page size, takes
 * the "list" array out of the JSON reply, and hands it to the base list screen. Tapping a record
 * opens the detail screen with that record's type and generate date.
 */
package com.sytalix.hdpro.tabfirst.activity;

import android.content.Intent;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.model.BodyPagination;
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity;
import com.sytalix.hdpro.tabfirst.activity.adapter.SearchDaBiaoAdapter;
import com.sytalix.hdpro.tabfirst.model.DaBiaoRecord;

import base.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 返现查询
 */

public class SearchDaBiaoActivity extends MyBaseRecycleViewActivity {


    @Override
    public String getPageTitle() {
        return "返现查询";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_cash_back;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // page and pageSize come from the base class and are sent as strings.
        BodyPagination bodyPagination = new BodyPagination(page + "", pageSize + "");
        RequestClient.getInstance().getDbList(bodyPagination)
                .subscribe(new ProgressSubscriber<Object>(context, isLoadMore) {
                    @Override
                    public void onNext(Object response) {
                        // The reply is turned back into JSON text and parsed as an object. Its
                        // "list" field is then read as text and parsed again into records.
                        List<DaBiaoRecord> list = com.alibaba.fastjson.JSON.parseArray(com.alibaba.fastjson.JSON.parseObject(response.toString()).getString("list"), DaBiaoRecord.class);
                        setListData(list);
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
        return new SearchDaBiaoAdapter();
    }


    @Override
    public void onItemClick(Object o, int position) {
        DaBiaoRecord record = (DaBiaoRecord) o;
        Intent intent = new Intent(SearchDaBiaoActivity.this, SearchDaBiaoDetailActivity.class);
        // The detail screen reads these two extras by the same keys, "type" and "generatedate", so
        // renaming a key on one side breaks the lookup on the other.
        intent.putExtra("type", record.standardType);
        intent.putExtra("generatedate", record.generateDate);
        startActivity(intent);
    }
}

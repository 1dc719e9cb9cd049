package com.sytalix.hdpro.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.adapter.CommonListViewDetailAdapter;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.DataViewItem;
import com.sytalix.hdpro.common.model.DataViewType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 指标详情：标题与总值，下面是各分项；带箭头的分项再打开它自己的分项。
 * Extras: "title", "value", "viewItemList" (List of DataViewItem).
 */
public class CommonDetailRecycleViewActivity extends MyBaseActivity {

    private CommonListViewDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_detail_recycle_view);
        String title = getIntent().getStringExtra("title");
        setTitleText(title);
        ((TextView) findViewById(R.id.tvDetailTitle)).setText(title);
        ((TextView) findViewById(R.id.tvDetailValue)).setText(getIntent().getStringExtra("value"));

        @SuppressWarnings("unchecked")
        List<DataViewItem> items = (List<DataViewItem>) getIntent().getSerializableExtra("viewItemList");
        ListView listView = findViewById(R.id.listView);
        adapter = new CommonListViewDetailAdapter(this);
        adapter.setItems(items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(adapter.getItem(position)));
        boolean empty = adapter.getCount() == 0;
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        findViewById(R.id.emptyDataView).setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void onItemClick(DataViewItem item) {
        if (item.viewType != DataViewType.DataViewType_Arrow) {
            return;
        }
        Intent intent = new Intent(this, CommonDetailRecycleViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("title", item.childTitle);
        bundle.putSerializable("value", item.value);
        bundle.putSerializable("viewItemList", item.childItem == null ? new ArrayList<DataViewItem>() : (Serializable) item.childItem);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}

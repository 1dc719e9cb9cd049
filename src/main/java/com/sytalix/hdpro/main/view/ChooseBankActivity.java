package com.sytalix.hdpro.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfirst.model.BankChooseInfo;

import app.account.BankChooseAdapter;

/**
 * 选择开户银行：返回 bankName。
 */
public class ChooseBankActivity extends MyBaseActivity {

    private final BankChooseAdapter adapter = new BankChooseAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_list);
        setTitleText("选择开户银行");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent data = new Intent();
            data.putExtra("bankName", adapter.getItem(position).bankName);
            setResult(RESULT_OK, data);
            finish();
        });
        RequestClient.getInstance().getBankList().subscribe(new ProgressSubscriber<CommonListBean<BankChooseInfo>>(context) {
            @Override
            public void onNext(CommonListBean<BankChooseInfo> result) {
                adapter.setList(result.list);
                findViewById(R.id.tvEmpty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}

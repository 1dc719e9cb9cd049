package com.sytalix.hdpro.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.main.model.BankNetInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择所属支行：按 provinceId、cityId 与开户银行 bankName 查询，返回支行名 bankName 与 bankId。
 */
public class ChooseBankNetActivity extends MyBaseActivity {

    private final BaseQuickAdapter<BankNetInfo, BaseViewHolder> adapter =
            new BaseQuickAdapter<BankNetInfo, BaseViewHolder>(R.layout.item_common_left_title_right_arrow) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, BankNetInfo item) {
                    holder.setText(R.id.tvTitle, item.bankName);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_list);
        setTitleText("选择所属支行");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            BankNetInfo bankNet = adapter.getItem(position);
            Intent data = new Intent();
            data.putExtra("bankName", bankNet.bankName);
            data.putExtra("bankId", bankNet.id);
            setResult(RESULT_OK, data);
            finish();
        });
        Map<String, String> body = new HashMap<>();
        body.put("provinceId", String.valueOf(getIntent().getIntExtra("provinceId", -1)));
        body.put("cityId", String.valueOf(getIntent().getIntExtra("cityId", -1)));
        body.put("bankName", getIntent().getStringExtra("bankName"));
        RequestClient.getInstance().getBankNetList(body).subscribe(new ProgressSubscriber<CommonListBean<BankNetInfo>>(context) {
            @Override
            public void onNext(CommonListBean<BankNetInfo> result) {
                adapter.setList(result.list);
                findViewById(R.id.tvEmpty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}

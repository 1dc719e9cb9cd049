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
import com.sytalix.hdpro.tabfour.address.model.CityBean;

/**
 * 选择开户所属区域（省、市）：返回 provinceId、cityId 与显示名 name。
 */
public class ChooseProvinceActivity extends MyBaseActivity {

    private final BaseQuickAdapter<CityBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_common_left_title_right_arrow) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, CityBean item) {
                    holder.setText(R.id.tvTitle, nameOf(item));
                }
            };

    private static String nameOf(CityBean city) {
        return city.provinceName + " " + city.name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_list);
        setTitleText("选择开户所属区域");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            CityBean city = adapter.getItem(position);
            Intent data = new Intent();
            data.putExtra("provinceId", city.provinceId);
            data.putExtra("cityId", city.id);
            data.putExtra("name", nameOf(city));
            setResult(RESULT_OK, data);
            finish();
        });
        RequestClient.getInstance().getListCity().subscribe(new ProgressSubscriber<CommonListBean<CityBean>>(context) {
            @Override
            public void onNext(CommonListBean<CityBean> result) {
                adapter.setList(result.list);
                findViewById(R.id.tvEmpty).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}

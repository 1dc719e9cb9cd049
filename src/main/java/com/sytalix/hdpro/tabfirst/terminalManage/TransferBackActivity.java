/*
 * Lets the user pick terminals from one transfer record, identified by the id extra, and send them
 * back in a single request. onCreate builds a selectable ChooseTerminalAdapter, and loadTerminals
 * then fetches up to 1000 entries in one page. Selection is kept on each ChooseTerminalBean's
 * isSelect flag, and showSelected redraws the counter and the select-all label after every change.
 * On confirm the chosen device numbers are posted. A successful reply posts the string
 * transfer_back on the default EventBus before the screen finishes.
 */
package com.sytalix.hdpro.tabfirst.terminalManage;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.CommonListBean;
import com.sytalix.hdpro.tabfirst.model.ChooseTerminalBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyChooseTerminal;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferBack;
import com.sytalix.hdpro.tabfirst.terminalManage.adapter.ChooseTerminalAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.TerminalBackBinding;
import app.util.StatusBarUtils;

/**
 * 批量回拨：勾选一条划拨记录下尚未激活的终端，收回到自己名下。
 */
public class TransferBackActivity extends MyBaseActivity {

    private TerminalBackBinding binding;
    private ChooseTerminalAdapter adapter;
    /**
     * Read once from the id extra and null if the extra is missing. Both the list request and the
     * confirm request are scoped by it.
     */
    private String transferId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TerminalBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleText("批量回拨");
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.text_ys_ef));
        transferId = getIntent().getStringExtra("id");

        adapter = new ChooseTerminalAdapter(true);
        adapter.setOnItemClickListener((item, viewId, position) -> showSelected());
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        binding.tvCheck.setOnClickListener(this::onCheckAll);
        binding.btnConfirm.setOnClickListener(this::onConfirm);
        // Called before the list loads, so the labels show zero selected and the plain select-all
        // text instead of the layout defaults.
        showSelected();
        loadTerminals();
    }

    private void loadTerminals() {
        // Only page 1, with a page size of 1000, is requested. The header shows getTotalCount from
        // the server rather than the number of rows loaded.
        RequestClient.getInstance().getTerminalBackList(new BodyChooseTerminal(transferId, null, "1", "1000"))
                .subscribe(new ProgressSubscriber<CommonListBean<ChooseTerminalBean>>(context, true) {
                    @Override
                    public void onNext(CommonListBean<ChooseTerminalBean> data) {
                        adapter.setDatas(data.getList());
                        binding.tvTransferBackNum.setText("可回拨终端 " + data.getTotalCount() + " 台");
                        showSelected();
                    }
                });
    }

    private void onCheckAll(View v) {
        // Selects all unless every row is already selected, in which case it clears all. For
        // example, 3 of 5 selected selects all 5, and 5 of 5 clears them. With an empty list, 0 <
        // 0 is false and the loop has nothing to touch.
        boolean all = adapter.getSelectedCount() < adapter.getItemCount();
        for (ChooseTerminalBean bean : adapter.getDatas()) {
            bean.isSelect = all;
        }
        adapter.notifyDataSetChanged();
        showSelected();
    }

    private void showSelected() {
        binding.total.setText("已选 " + adapter.getSelectedCount() + " 台");
        // The item-count check keeps an empty list from reading as fully selected, since 0 equals
        // 0 there.
        binding.tvCheck.setText(adapter.getItemCount() > 0 && adapter.getSelectedCount() == adapter.getItemCount() ? "取消全选" : "全选");
    }

    private void onConfirm(View v) {
        List<String> deviceNums = new ArrayList<>();
        for (ChooseTerminalBean bean : adapter.getDatas()) {
            if (bean.isSelect) {
                deviceNums.add(bean.getDeviceNum());
            }
        }
        if (deviceNums.isEmpty()) {
            showToast("请选择回拨终端");
            return;
        }
        RequestClient.getInstance().terminalTransferBack(new BodyTransferBack(transferId, deviceNums))
                .subscribe(new ProgressSubscriber<Object>(context, true) {
                    @Override
                    public void onNext(Object o) {
                        showToast("回拨成功");
                        // Posted before finish. Subscribers to String events on the default bus
                        // receive exactly this value.
                        EventBus.getDefault().post("transfer_back");
                        finish();
                    }
                });
    }
}

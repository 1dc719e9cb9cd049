/*
 * Loads the advance quota and payout card with getReadYzsy, shows them, and keeps the quota as a
 * float for checking input. apply validates the typed amount, posts it with applyAdvanceProfit
 * and, on success, returns RESULT_OK to the caller and closes.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.os.Bundle;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.ReadyYzsyBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyApplyAdvanceProfit;

import app.client.core.common.util.TextMaskUtils;
import app.ui.binding2.MyYzProfitDetailBinding;
import app.util.ClipboardUtils;

/**
 * 沂值收益：可申请额度与到账卡，申请提前垫付，成功后返回收益页刷新。
 */
public class MyYZProfitActivity extends MyBaseActivity {
    private MyYzProfitDetailBinding binding;
    /**
     * Stays 0 until the quota arrives, so any positive amount entered before then is rejected as
     * above the quota.
     */
    private float advanceLine = 0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyYzProfitDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleText("沂值收益");
        binding.btnSubmit.setOnClickListener(v -> apply());
        RequestClient.getInstance().getReadYzsy().subscribe(new ProgressSubscriber<ReadyYzsyBean>(context) {
            @Override
            public void onNext(ReadyYzsyBean bean) {
                advanceLine = Float.parseFloat(bean.advanceLine);
                binding.tvMoneyTips.setText("可申请额度 " + ClipboardUtils.formatMoney(bean.advanceLine));
                binding.tvBankCard.setText(bean.bankName + " 尾号" + TextMaskUtils.mask(bean.bankCard, 0, 4));
            }
        });
    }

    private void apply() {
        String amount = getInputText(binding.etAmount);
        // Traces: "12.5" and ".5" match the pattern, "12." and "1e3" do not; "0" and "0.0" match
        // but fail the greater-than-zero test.
        if (!amount.matches("[0-9]*\\.?[0-9]+") || Float.parseFloat(amount) <= 0) {
            showToast("请输入合法的金额数字");
            return;
        }
        // An amount equal to the quota is accepted; only amounts strictly above it are refused, so
        // 100.00 against a quota of 100 passes.
        if (Float.parseFloat(amount) > advanceLine) {
            showToast("申请金额不能大于可申请额度");
            return;
        }
        RequestClient.getInstance().applyAdvanceProfit(new BodyApplyAdvanceProfit(amount)).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("申请已提交");
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}

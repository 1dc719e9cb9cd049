/*
 * Shows the stored enterprise record read-only: it inflates the view binding, fetches the record
 * once on creation with getEnterprise, and writes each field into its text view. The legal
 * person's ID number and the bank account pass through TextMaskUtils.mask before display, while
 * the other six fields appear exactly as returned.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.os.Bundle;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.EnterpriseAuthBean;

import app.client.core.common.util.TextMaskUtils;
import app.ui.binding2.EnterpriseAuthSuccessBinding;

/**
 * 已认证的企业资料。
 */
public class EnterpriseAuthSuccessActivity extends MyBaseActivity {
    private EnterpriseAuthSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EnterpriseAuthSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleText("企业信息");
        RequestClient.getInstance().getEnterprise().subscribe(new ProgressSubscriber<EnterpriseAuthBean>(context) {
            @Override
            public void onNext(EnterpriseAuthBean bean) {
                binding.tvEnterpriseFullName.setText(bean.enterpriseName);
                binding.tvEnterpriseCode.setText(bean.creditCode);
                binding.tvEnterpriseLegalName.setText(bean.legalName);
                binding.tvEnterpriseIDCardNum.setText(TextMaskUtils.mask(bean.legalIdCard, 4, 4));
                binding.tvEnterprisePhone.setText(bean.phone);
                binding.tvEnterpriseRegisterAddress.setText(bean.registerAddress);
                binding.tvEnterpriseBankName.setText(bean.bankName);
                // Uses 0 and 4 as mask arguments, unlike 4 and 4 for the ID number above;
                // MyYZProfitActivity shows its bank card with the same 0 and 4.
                binding.tvEnterpriseBankAccount.setText(TextMaskUtils.mask(bean.bankAccount, 0, 4));
            }
        });
    }
}

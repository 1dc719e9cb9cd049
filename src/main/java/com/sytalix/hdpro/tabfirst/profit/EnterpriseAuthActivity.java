/*
 * Collects eight enterprise fields in text inputs and sends them with addEnterprise; on success it
 * opens the review result screen in its pending state and closes itself. When launched with
 * isModify true, it first fetches the stored enterprise record with getEnterprise and copies each
 * value into the matching input, so a rejected application is edited rather than retyped. submit
 * sends nothing while any of the eight inputs counts as empty to isTextEmpty.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.EnterpriseAuthBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddEnterPrise;

/**
 * 企业认证：填写企业资料提交审核；修改时先带出已提交的资料。
 */
public class EnterpriseAuthActivity extends MyBaseActivity {
    private EditText etName;
    private EditText etCode;
    private EditText etLegalName;
    private EditText etIdCard;
    private EditText etPhone;
    private EditText etAddress;
    private EditText etBankName;
    private EditText etBankAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_auth);
        setTitleText("企业认证");
        etName = findViewById(R.id.etEnterpriseName);
        etCode = findViewById(R.id.etEnterpriseCode);
        etLegalName = findViewById(R.id.etLegalName);
        etIdCard = findViewById(R.id.etIdCard);
        etPhone = findViewById(R.id.etPhone);
        etAddress = findViewById(R.id.etAddress);
        etBankName = findViewById(R.id.etBankName);
        etBankAccount = findViewById(R.id.etBankAccount);
        // The listener is attached before any prefill, so a tap while the fetch is still running
        // submits whatever is typed at that moment.
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
        // EnterpriseReviewResultActivity's resubmit button sets isModify to true; a launch without
        // the extra defaults to false and skips the fetch.
        if (getIntent().getBooleanExtra("isModify", false)) {
            RequestClient.getInstance().getEnterprise().subscribe(new ProgressSubscriber<EnterpriseAuthBean>(context) {
                @Override
                public void onNext(EnterpriseAuthBean bean) {
                    etName.setText(bean.enterpriseName);
                    etCode.setText(bean.creditCode);
                    etLegalName.setText(bean.legalName);
                    etIdCard.setText(bean.legalIdCard);
                    etPhone.setText(bean.phone);
                    etAddress.setText(bean.registerAddress);
                    etBankName.setText(bean.bankName);
                    etBankAccount.setText(bean.bankAccount);
                }
            });
        }
    }

    private void submit() {
        // Short-circuit OR: the first empty input ends the check, and one toast covers every
        // missing field.
        if (isTextEmpty(etName) || isTextEmpty(etCode) || isTextEmpty(etLegalName) || isTextEmpty(etIdCard)
                || isTextEmpty(etPhone) || isTextEmpty(etAddress) || isTextEmpty(etBankName) || isTextEmpty(etBankAccount)) {
            showToast("请完整填写企业资料");
            return;
        }
        // Arguments must follow BodyAddEnterPrise's constructor order; all eight values are
        // strings, so a swapped pair would still compile.
        BodyAddEnterPrise body = new BodyAddEnterPrise(getInputText(etName), getInputText(etCode), getInputText(etLegalName),
                getInputText(etIdCard), getInputText(etPhone), getInputText(etAddress), getInputText(etBankName), getInputText(etBankAccount));
        RequestClient.getInstance().addEnterprise(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("提交成功");
                // isFail false makes the result screen show its under-review text and hide its
                // resubmit button; finish then drops this form so Back does not return to it.
                Intent intent = new Intent(context, EnterpriseReviewResultActivity.class);
                intent.putExtra("isFail", false);
                startActivity(intent);
                finish();
            }
        });
    }
}

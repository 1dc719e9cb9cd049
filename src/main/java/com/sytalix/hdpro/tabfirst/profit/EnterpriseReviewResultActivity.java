/*
 * Shows the outcome of an enterprise review chosen by the isFail extra, which defaults to false:
 * false shows the pending title and tip and hides the button, true shows the failure text and the
 * button. The button reopens EnterpriseAuthActivity with isModify true so its form is prefilled,
 * then finishes this screen.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.base.MyBaseActivity;

/**
 * 企业认证结果：审核中，或审核失败后重新提交。
 */
public class EnterpriseReviewResultActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_review_result);
        setTitleText("企业认证");
        boolean isFail = getIntent().getBooleanExtra("isFail", false);
        ((TextView) findViewById(R.id.tvResult)).setText(isFail ? "审核失败" : "审核中");
        ((TextView) findViewById(R.id.tvResultTips)).setText(isFail ? "企业资料审核未通过，请修改后重新提交" : "企业资料已提交，请耐心等待审核");
        View btn = findViewById(R.id.btnSubmit);
        btn.setVisibility(isFail ? View.VISIBLE : View.GONE);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(context, EnterpriseAuthActivity.class);
            intent.putExtra("isModify", true);
            startActivity(intent);
            finish();
        });
    }
}

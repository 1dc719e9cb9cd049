/*
 * Confirms a submitted application by showing the amount, the service fee and the last four
 * characters of the receiving bank card, all taken from intent extras. Both buttons set RESULT_OK
 * and finish. The second button first sends the action_profit_go_outcome broadcast.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.base.MyBaseActivity;

import app.util.StatusBarUtils;
import app.util.StringUtils;
import base.util.BroadcastUtils;

/*
 * 申请提交成功
 * */
public class MyProfitApplySuccessActivity extends MyBaseActivity {
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.tvRate)
    public TextView tvRate;
    @BindView(R.id.tvBankCard)
    public TextView tvBankCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profit_apply_success);
        ButterKnife.bind(this);
        //状态栏颜色设置
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_actionbar));

        String money = getIntent().getStringExtra("money");
        String bankCard = getIntent().getStringExtra("bankCard");
        String serviceFee = getIntent().getStringExtra("serviceFee");
        // money is shown only when the extra is present. An empty or missing serviceFee shows
        // blank text.
        if (money != null) {
            tvMoney.setText(String.format("%s",money));
        }
        tvRate.setText(StringUtils.isEmpty(serviceFee) ? "":String.format("%s",serviceFee));
        // bankCard must be present and at least four characters long. For a card ending in 1234,
        // the text ends with 尾号1234. A null or shorter value throws here.
        tvBankCard.setText(String.format("到账银行账户(尾号%s)", bankCard.substring(bankCard.length() - 4)));
    }

    @OnClick({R.id.btnBack, R.id.btnLook})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                // Both paths return RESULT_OK to a caller that started this screen for a result.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btnLook://发送广播
                BroadcastUtils.send(context, "action_profit_go_outcome");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}

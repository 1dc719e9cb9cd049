/*
 * Bank-transfer screen for one order. It shows the amount from the "money" extra, a remark built
 * from the "orderId" extra and the receiving account fetched from the server. Tapping done posts a
 * transfer commit of type "transPay" with no voucher. On success it finishes with result code
 * 10087 rather than RESULT_OK, so the caller has to check for that value.
 */
package com.sytalix.hdpro.tabfour.order;

import android.os.Bundle;
import android.widget.TextView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.TargetBankBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferPayCommit;

import app.util.ClipboardUtils;

/**
 * 银行转账：按收款账户转账后确认，订单转入待财务确认；完成时以 10087 返回。
 */
public class TransferBanPayActivity extends MyBaseActivity {

    private String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_ban_pay);
        setTitleText("银行转账");
        // Kept in a field because confirmTransfer sends it later; if the extra is absent, the
        // remark shows "null" through String.format.
        orderId = getIntent().getStringExtra("orderId");
        String money = getIntent().getStringExtra("money");
        TextView tvMoney = findViewById(R.id.tvMoney);
        // A missing amount becomes an empty string before formatting, so formatPrice is never
        // given null.
        tvMoney.setText(ClipboardUtils.formatPrice(money == null ? "" : money));
        ((TextView) findViewById(R.id.tvRemark)).setText(String.format("转账备注：%s", orderId));
        findViewById(R.id.tvDone).setOnClickListener(v -> confirmTransfer());
        // The account lines keep their layout text until this request succeeds, and done can
        // already be tapped before then.
        RequestClient.getInstance().getTransferInBankInfo().subscribe(new ProgressSubscriber<TargetBankBean>(context) {
            @Override
            public void onNext(TargetBankBean bank) {
                ((TextView) findViewById(R.id.tvAccountName)).setText(String.format("收款户名：%s", bank.accountName));
                ((TextView) findViewById(R.id.tvBankName)).setText(String.format("开户银行：%s", bank.bankName));
                ((TextView) findViewById(R.id.tvBankCard)).setText(String.format("收款账号：%s", bank.bankCard));
            }
        });
    }

    private void confirmTransfer() {
        RequestClient.getInstance().finishTransferPay(new BodyTransferPayCommit(orderId, "transPay", null)).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("提交成功，请等待财务确认");
                setResult(10087);
                finish();
            }
        });
    }
}

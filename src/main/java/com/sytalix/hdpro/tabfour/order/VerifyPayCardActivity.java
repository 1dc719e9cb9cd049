/*
 * Card verification step before payment confirmation. The intent supplies systemNo, the card and
 * bank fields, and two flags. An SMS code is required unless ifNeedSms is "0", and CVN with expiry
 * date is required unless cvn is "N", so a missing flag counts as required. The send button
 * requests a payment SMS for the card. Submit checks only the required inputs, then posts
 * paymentConfirm and moves on to MainActivity.
 */
package com.sytalix.hdpro.tabfour.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sytalix.hdpro.MainActivity;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.body.BodySendCodeForPay;
import com.sytalix.hdpro.tabfour.order.model.BodyPaymentConfirm;

import app.utils.common.tool.ToastUtils;

/**
 * 验证支付卡：收集服务器要求的短信验证码（ifNeedSms 不为 "0"）和 CVN、有效期（cvn 不为 "N"），再确认支付。
 */
public class VerifyPayCardActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_pay_card);
        setTitleText("验证银行卡");
        String systemNo = getIntent().getStringExtra("systemNo");
        // A null extra is not "0", so when the flag is absent the SMS section is shown and
        // required.
        boolean needSms = !"0".equals(getIntent().getStringExtra("ifNeedSms"));
        boolean needCvn = !"N".equals(getIntent().getStringExtra("cvn"));
        ((TextView) findViewById(R.id.tvBankName)).setText(getIntent().getStringExtra("bankName"));
        ((TextView) findViewById(R.id.tvCardNo)).setText(getIntent().getStringExtra("cardNo"));
        // Hidden sections still have their EditTexts read below, so whatever they contain goes
        // into the body even when not required.
        findViewById(R.id.layoutSms).setVisibility(needSms ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutCvn).setVisibility(needCvn ? View.VISIBLE : View.GONE);
        // The card number is read from the intent at tap time, while systemNo was captured in
        // onCreate.
        findViewById(R.id.btnSend).setOnClickListener(v ->
                RequestClient.getInstance().smsSendCodeForPay(new BodySendCodeForPay("1", getIntent().getStringExtra("cardNo"), systemNo))
                        .subscribe(new ProgressSubscriber<String>(context) {
                            @Override
                            public void onNext(String s) {
                                ToastUtils.show("发送成功");
                            }
                        }));
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            BodyPaymentConfirm body = new BodyPaymentConfirm();
            body.systemNo = systemNo;
            body.cardName = getIntent().getStringExtra("cardName");
            body.cardNo = getIntent().getStringExtra("cardNo");
            // Because of trim(), input made only of spaces counts as empty in the check below.
            body.smsCode = ((EditText) findViewById(R.id.etSmsCode)).getText().toString().trim();
            body.cvn = ((EditText) findViewById(R.id.etCvn)).getText().toString().trim();
            body.expireDate = ((EditText) findViewById(R.id.etExpireDate)).getText().toString().trim();
            // For example, with needSms false and needCvn true, a filled CVN with an empty expiry
            // date still fails, because both fields are needed together.
            if ((needSms && body.smsCode.isEmpty()) || (needCvn && (body.cvn.isEmpty() || body.expireDate.isEmpty()))) {
                ToastUtils.show("请填写完整信息");
                return;
            }
            RequestClient.getInstance().paymentConfirm(body).subscribe(new ProgressSubscriber<Object>(context) {
                @Override
                public void onNext(Object o) {
                    ToastUtils.show("支付完成");
                    // On success it opens MainActivity and closes this screen.
                    openActivity(MainActivity.class);
                    finish();
                }
            });
        });
    }
}

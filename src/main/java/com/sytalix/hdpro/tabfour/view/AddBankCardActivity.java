/*
 * Takes a bank card number from the user and submits it to the server. A click on the button first
 * trims the input and rejects an empty result before any request is sent. Only a successful
 * response leads to the confirmation toast, the broadcast, the RESULT_OK result and finish.
 */
package com.sytalix.hdpro.tabfour.view;

import android.os.Bundle;
import android.widget.EditText;

import com.sytalix.hdpro.Constants;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.body.BodyAddBankCard;

import app.utils.common.tool.ToastUtils;
import base.util.BroadcastUtils;

/**
 * 添加银行卡：保存后返回 MyBankActivity 刷新列表，并广播给听银行卡变动的页面（MyCardActivity）。
 */
public class AddBankCardActivity extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        setTitleText("添加银行卡");
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            BodyAddBankCard body = new BodyAddBankCard();
            body.cardNo = ((EditText) findViewById(R.id.etCardNo)).getText().toString().trim();
            // Only emptiness is checked here. Input made of nothing but spaces counts as empty
            // after trimming.
            if (body.cardNo.isEmpty()) {
                ToastUtils.show("请输入银行卡号");
                return;
            }
            RequestClient.getInstance().addPayBankcard(body).subscribe(new ProgressSubscriber<Object>(context) {
                @Override
                public void onNext(Object o) {
                    ToastUtils.show("添加成功");
                    BroadcastUtils.send(context, Constants.Action_BankCardChangeEvent);
                    setResult(RESULT_OK);
                    finish();
                }
            });
        });
    }
}

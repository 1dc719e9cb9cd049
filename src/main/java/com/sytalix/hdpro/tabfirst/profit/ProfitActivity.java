/*
 * Shows the personal and company settlement balances and sends the user to the matching settlement
 * screen. onCreate wires the two entries and fires one balance request whose reply fills tv and
 * tv1; until it arrives those views keep their layout text. The personal entry goes straight to
 * MyProfitDetailActivity. The company entry first fetches the user's own info and branches on its
 * entStatus, so each tap on it costs a network round trip.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.Jsje;
import com.sytalix.hdpro.tabfour.login.model.User;

import app.util.ClipboardUtils;
import modules.app.core.wechat.AppUtils;

/**
 * 收益提现：个人结算或企业结算，企业结算按企业认证状态进入对应页面。
 */
public class ProfitActivity extends MyBaseActivity {

    /**
     * Takes no extras, because onCreate loads everything this screen shows.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, ProfitActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progit);
        setTitleText("收益提现");
        ((TextView) findViewById(R.id.tvGrjs)).setText("个人结算");
        ((TextView) findViewById(R.id.tvQyjs)).setText("企业结算");
        findViewById(R.id.cl_personal).setOnClickListener(v -> MyProfitDetailActivity.start(context, AppUtils.isWxAuthMode()));
        findViewById(R.id.cl_company).setOnClickListener(v -> openCompany());
        RequestClient.getInstance().getJsje().subscribe(new ProgressSubscriber<Jsje>(context, false) {
            @Override
            public void onNext(Jsje jsje) {
                ((TextView) findViewById(R.id.tv)).setText("个人余额 " + ClipboardUtils.formatMoney(jsje.personalBalance));
                ((TextView) findViewById(R.id.tv1)).setText("企业余额 " + ClipboardUtils.formatMoney(jsje.enterpriseBalance));
            }
        });
    }

    private void openCompany() {
        RequestClient.getInstance().getSelfInfo().subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                // The raw reply is turned into a string and parsed into User before routing on
                // entStatus. "02" opens MyProfitCompanyActivity. "01" and "03" open
                // EnterpriseReviewResultActivity, with isFail true only for "03". Any other value,
                // null included, opens EnterpriseAuthActivity with isModify false.
                User user = JSON.parseObject(o.toString(), User.class);
                if ("02".equals(user.entStatus)) {
                    MyProfitCompanyActivity.launch(context, AppUtils.isWxAuthMode());
                } else if ("01".equals(user.entStatus) || "03".equals(user.entStatus)) {
                    Intent intent = new Intent(context, EnterpriseReviewResultActivity.class);
                    intent.putExtra("isFail", "03".equals(user.entStatus));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, EnterpriseAuthActivity.class);
                    intent.putExtra("isModify", false);
                    startActivity(intent);
                }
            }
        });
    }
}

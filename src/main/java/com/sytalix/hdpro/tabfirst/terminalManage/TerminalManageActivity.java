/*
 * Hub screen for terminal management: it shows activation counts and opens related screens.
 * onCreate sends two independent requests. One fetches the agreement data for the description
 * link; the other fetches the activation stats and the statistics link. onClick routes each tapped
 * entry to its screen. The two web entries do nothing until their link has arrived.
 */
package com.sytalix.hdpro.tabfirst.terminalManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.tabfirst.activity.SearchDaBiaoActivity;
import com.sytalix.hdpro.tabfirst.company.NewSelveRaActivity;
import com.sytalix.hdpro.tabfirst.model.TerminalManageBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import app.util.StatusBarUtils;
import app.toolkit.core.util.ScreenUtils;

/**
 * 终端管理
 */

public class TerminalManageActivity extends MyBaseActivity {
    @BindView(R.id.tvUpdateTime)
    public TextView tvUpdateTime;
    @BindView(R.id.tvTotalNum)
    public TextView tvTotalNum;
    @BindView(R.id.tvDirectCount)
    public TextView tvDirectCount;
    @BindView(R.id.tvTeamCount)
    public TextView tvTeamCount;

    /**
     * Both links stay null until their responses arrive, so taps on the matching entries are
     * ignored before then.
     */
    private String descriptionUrl;//说明链接
    private String statisticsUrl;//统计页面


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_manage);
        setTitleText("终端管理");
        ButterKnife.bind(this);
        StatusBarUtils.setColor(context, getResources().getColor(R.color.text_ys_f9));
        loadAgreement();
        loadActiveStats(true);
    }

    private void loadAgreement() {
        // Runs without a loading dialog, and only "terminalDesUrl" is read from the response.
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<Object>(context, false) {
            @Override
            public void onNext(Object obj) {
                JSONObject fastJsonObject = JSON.parseObject(obj.toString());
                descriptionUrl = fastJsonObject.getString("terminalDesUrl");
            }
        });
    }

    private void loadActiveStats(boolean showLoading) {
        // The stats request shows the loading dialog on the first load. It also delivers the
        // statistics link used by onClick.
        RequestClient.getInstance().getTerminalManageNum().subscribe(new ProgressSubscriber<TerminalManageBean>(context, showLoading) {
            @Override
            public void onNext(TerminalManageBean terminalManageBean) {
                tvUpdateTime.setText("终端激活数据统计时间" + terminalManageBean.getUpdateTime());
                tvTotalNum.setText(terminalManageBean.totalActiveCount);
                tvDirectCount.setText(terminalManageBean.directActiveCount);
                tvTeamCount.setText(terminalManageBean.allyActiveCount);
                statisticsUrl=terminalManageBean.deviceStatDataUrl;
            }
        });
    }

    @OnClick({R.id.ll_transfer_out_record, R.id.ll_transfer_in_record, R.id.ll_terminal_statistics, R.id.ll_terminal_query,
            R.id.ll_terminal_transfer, R.id.llScoreDescription, R.id.ll_cash_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_terminal_transfer:
                Intent intent = new Intent(context, NewSelveRaActivity.class);
                // Started for a result with request code 1010, unlike the other entries, which use
                // openActivity.
                startActivityForResult(intent, 1010);
                break;
            case R.id.ll_terminal_query:
                openActivity(TerminalQueryActivity.class);
                break;
            case R.id.ll_transfer_out_record:
                openActivity(TransferRecordOutActivity.class);
                break;
            case R.id.ll_transfer_in_record:
                openActivity(TransferRecordInActivity.class);
                break;
            case R.id.ll_terminal_statistics:
                if (!TextUtils.isEmpty(statisticsUrl)) {
                    // The statistics link is joined with "&", adding navHeight to a query it
                    // already carries, while the description link uses "?". For example, a
                    // navHeight of 48 appends "&navHeight=48".
                    MyCommonWebPageActivity.startWithLink(this, "", statisticsUrl+"&navHeight=" + ScreenUtils.getNavHeight(context));
                }
                break;
            case R.id.llScoreDescription:
                if (!TextUtils.isEmpty(descriptionUrl)) {
                    MyCommonWebPageActivity.startWithLink(this, "", descriptionUrl + "?navHeight=" + ScreenUtils.getNavHeight(context));
                }
                break;
            case R.id.ll_cash_back:
                openActivity(SearchDaBiaoActivity.class);
                break;
            default:
                break;
        }
    }
}

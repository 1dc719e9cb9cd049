/*
 * Shows the details of one terminal. launch packs the terminal id, a user type and a recall flag
 * into the Intent. onCreate reads the id and type, sets up the cash-back and trade-amount lists,
 * and fetches the detail by id. bindDetail fills the screen. The user type and the recall flag
 * decide which label and owner name appear. Each list section is hidden when its data is empty.
 */
package com.sytalix.hdpro.tabfirst.terminalManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.TerminalDetailBean;
import com.sytalix.hdpro.tabfirst.model.TransactionMoneyBean;
import com.sytalix.hdpro.tabfirst.model.body.BodyTerminalDetail;
import com.sytalix.hdpro.tabfirst.terminalManage.adapter.CashBackAdapter;
import com.sytalix.hdpro.tabfirst.terminalManage.adapter.TransactionMoneyAdapter;

import java.util.List;

/**
 * 终端详情
 */

public class TerminalDetailActivity extends MyBaseActivity {
    /**
     * launch writes these same keys as string literals, so the two must stay in step.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TRANSFER_BACK = "transfer_back";

    @BindView(R.id.tv_device_num)
    public TextView mTvDeviceNum;//绑定设备号
    @BindView(R.id.tv_order_num)
    public TextView mTvOrderNum;//订单号
    @BindView(R.id.tv_cashBackTime)
    public TextView mTvCashBackTime;//返现时间
    @BindView(R.id.tv_userType)
    public TextView mTvUserType;//使用人

    @BindView(R.id.tvActiveDate)
    public TextView mTvActiveDate;//激活时间
    @BindView(R.id.tv_userName)
    public TextView mTvUserName;//当前所属
    @BindView(R.id.tv_bindStatus)
    public ShapeTextView mTvBindStatus;//绑定状态

    private String terminalId;
    private String userType;

    private TransactionMoneyAdapter transactionMoneyAdapter;
    private CashBackAdapter cashBackAdapter;

    @BindView(R.id.llTransactionMoney)
    public LinearLayout llTransactionMoney;
    @BindView(R.id.rvTransactionMoney)
    public RecyclerView rvTransactionMoney;
    @BindView(R.id.llCashBack)
    public LinearLayout llCashBack;
    @BindView(R.id.rvCashBack)
    public RecyclerView rvCashBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_detail);
        ButterKnife.bind(this);
        setTitleText("终端详情");
        // If the extras are absent, terminalId stays null and the detail request is sent with a
        // null id.
        if (getIntent() != null) {
            terminalId = getIntent().getStringExtra(EXTRA_ID);
            userType = getIntent().getStringExtra(EXTRA_TYPE);
        }
        transactionMoneyAdapter = new TransactionMoneyAdapter();
        rvTransactionMoney.setLayoutManager(new LinearLayoutManager(TerminalDetailActivity.this));
        rvTransactionMoney.setAdapter(transactionMoneyAdapter);
        cashBackAdapter = new CashBackAdapter();
        rvCashBack.setLayoutManager(new LinearLayoutManager(TerminalDetailActivity.this));
        rvCashBack.setAdapter(cashBackAdapter);
        loadDetail(true);
    }

    /**
     * Only onNext is overridden; error handling is left to ProgressSubscriber.
     */
    private void loadDetail(boolean showLoading) {
        BodyTerminalDetail terminalDetail = new BodyTerminalDetail(terminalId);
        RequestClient.getInstance().getTerminalDetail(terminalDetail).subscribe(new ProgressSubscriber<TerminalDetailBean>(context, showLoading) {
            @Override
            public void onNext(TerminalDetailBean terminalDetailBean) {
                bindDetail(terminalDetailBean);
            }
        });
    }

    /**
     * 终端详情
     *
     * @param context   上下文
     * @param id        终端id
     * @param type      是划拨人还是服务商  01是划拨人
     * @param isBackNum 是否已回拨
     */
    public static void launch(Context context, String id, String type, boolean isBackNum) {
        Intent intent = new Intent(context, TerminalDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("transfer_back", isBackNum);
        context.startActivity(intent);
    }

    private void bindDetail(TerminalDetailBean data) {
        //基本信息
        mTvDeviceNum.setText(data.getDeviceNum());
        mTvOrderNum.setText(data.getOrderNum());
        mTvCashBackTime.setText(data.getEndTime());
        // Type "01" shows "划拨人". Any other value, including null, shows "所属服务商".
        mTvUserType.setText("01".equals(userType) ? "划拨人" : "所属服务商");

        //用户信息
        boolean isBackNum = getIntent().getBooleanExtra(EXTRA_TRANSFER_BACK, false);
        // Precedence for the owner text: the recall flag wins, then type "01" shows the allocating
        // user, and otherwise the current owner is shown. For example, type "02" with the flag
        // false shows getCurrentOwner.
        mTvUserName.setText(isBackNum ? "已回拨" : "01".equals(userType) ? data.getAllocateUser() : data.getCurrentOwner());
        mTvActiveDate.setText(data.getActiveDate());
        mTvBindStatus.setText(data.getDeviceStatusName());
        // The chip colour depends on an exact text match with "已绑定": matching shows blue text on a
        // translucent blue background, anything else shows grey.
        if (TextUtils.equals("已绑定", data.getDeviceStatusName())) {
            mTvBindStatus.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#333264ED")).intoBackground();
            mTvBindStatus.getTextColorBuilder().setTextColor(Color.parseColor("#3264ED")).intoTextColor();
        } else {
            mTvBindStatus.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#EBEBEB")).intoBackground();
            mTvBindStatus.getTextColorBuilder().setTextColor(Color.parseColor("#999999")).intoTextColor();
        }
        List<TerminalDetailBean.CashBackListBean> cashBackList = data.getCashBackList();
        // The section is shown only for a non-null, non-empty list. When it is hidden, the adapter
        // is not cleared.
        if (cashBackList != null && cashBackList.size() > 0) {
            llCashBack.setVisibility(View.VISIBLE);
            cashBackAdapter.setDatas(cashBackList);
        } else {
            llCashBack.setVisibility(View.GONE);
        }

        List<TransactionMoneyBean> deviceTradeAmount = data.getDeviceTradeAmount();
        // Follows the same rule as the cash-back section: it is hidden rather than shown empty
        // when there are no trade amounts.
        if (deviceTradeAmount != null && deviceTradeAmount.size() > 0) {
            llTransactionMoney.setVisibility(View.VISIBLE);
            transactionMoneyAdapter.setDatas(deviceTradeAmount);
        } else {
            llTransactionMoney.setVisibility(View.GONE);
        }
    }
}

/*
 * Lets a user withdraw from an enterprise account. It loads the current limit, balance, company
 * name and bank card, checks an entered amount and a verification value, then submits them. The
 * isWXAuth extra chooses one of two verification modes. With it set, the button opens a
 * mini-program page through AppUtils, and the value comes back later in the action_wx_auth
 * broadcast that onReceive handles. Without it, the button requests an SMS code for the session
 * user's mobile and starts a 60-second countdown. loadBalanceInfo runs on create, on restart,
 * after a successful submit and on a 9999 result, and it is the only source of the accountBalance
 * and invoiceLimit values used by the checks.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.Jsje;
import com.sytalix.hdpro.tabfirst.model.body.BodySendCode;
import com.sytalix.hdpro.tabfirst.model.body.BodySumbitCompany;

import app.AppSession;
import app.util.LoadingDialogUtils;
import app.util.SmsCountDownTimer;
import app.util.StatusBarUtils;
import modules.app.core.wechat.AppUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 我的收益
 * */
public class MyProfitCompanyActivity extends MyBaseActivity implements SmsCountDownTimer.CountDownCallback {

    @BindView(R.id.ab_back)
    public ImageView ab_back;
    @BindView(R.id.llInvoiceRecord)
    public ShapeLinearLayout llInvoiceRecord;
    @BindView(R.id.llMerchantCount)
    public ShapeConstraintLayout llMerchantCount;
    @BindView(R.id.tvCurrentMoney)
    public TextView tvCurrentMoney;
    @BindView(R.id.tvUseMoney)
    public TextView tvUseMoney;

    /**
     * Starts at 0, so until the first balance load succeeds, every positive amount fails the
     * balance check.
     */
    private float accountBalance = 0.00f;//账户余额

    @BindView(R.id.rl)
    public RelativeLayout rlCompany;//查看添加企业账户
    @BindView(R.id.tvCompany)
    public TextView tvCompany;//显示企业名字

    @BindView(R.id.tvMoney)
    public EditText tvMoney;//提现金额
    @BindView(R.id.getPhoneCodeBtn)
    public ShapeButton getPhoneCodeBtn;
    @BindView(R.id.tvVerifyCode)
    public EditText tvVerifyCode;
    @BindView(R.id.stvCommit)
    public ShapeTextView stvCommit;

    private boolean isWxAuth;
    private SmsCountDownTimer countDownTimer;
    private String enterpriseName;
    /**
     * Also 0 until loaded. It is checked only after the amount has passed the balance check.
     */
    private float invoiceLimit;//可提现金额
    private String enterpriseBankCard = "";//企业账户银行

    @Override
    public List<String> getActions() {
        List<String> actions = new ArrayList<>();
        actions.add("action_wx_auth");
        return actions;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("action_wx_auth")) {
            // The broadcast's "data" extra fills the disabled code field. In mini-program mode
            // this is the only way the field gets text.
            tvVerifyCode.setText(intent.getExtras().getString("data"));
        }
    }

    private void initView() {
        // The mode sets the button label, the hint and whether the code field is editable. In
        // mini-program mode the user cannot type the code.
        isWxAuth = getIntent().getBooleanExtra("isWXAuth", false);
        if (isWxAuth) {
            getPhoneCodeBtn.setText("去验证");
            tvVerifyCode.setHint("请验证账号");
            tvVerifyCode.setEnabled(false);
        } else {
            getPhoneCodeBtn.setText("发送");
            tvVerifyCode.setHint("请输入验证码");
            tvVerifyCode.setEnabled(true);
        }
        // 60-second countdown with 1-second ticks on the code button. onCountDownFinish below is its
        // callback.
        countDownTimer = new SmsCountDownTimer(60000L, 1000L, getPhoneCodeBtn, this);
        rlCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(EnterpriseAuthSuccessActivity.class);
            }
        });
    }

    @Override
    public void onCountDownFinish() {
        // Only recolors the button when the countdown ends. Any other reset is up to
        // SmsCountDownTimer.
        getPhoneCodeBtn.setTextColor(getResources().getColor(R.color.common_btn_bg_blue1));
    }

    /**
     * Starts the screen with startActivity, so the caller receives no result back.
     */
    public static void launch(Context context, boolean isWXAuth) {
        Intent intent = new Intent(context, MyProfitCompanyActivity.class);
        intent.putExtra("isWXAuth", isWXAuth);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profit_company);
        ButterKnife.bind(this);
        //透明状态栏
        StatusBarUtils.setTransparent(this);
        initView();
        loadBalanceInfo();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        loadBalanceInfo();
    }

    private void loadBalanceInfo() {
        // Empty response fields fall back to "0.00" for the amounts and an empty string for the
        // name. For example, an empty curInvoiceLimit shows 0.00 and sets invoiceLimit to 0, so
        // every positive amount is then rejected by the limit check.
        RequestClient.getInstance().getJsje().subscribe(new ProgressSubscriber<Jsje>(context) {
            @Override
            public void onNext(Jsje jsje) {
                tvCurrentMoney.setText(TextUtils.isEmpty(jsje.curInvoiceLimit)
                        ? "0.00" : jsje.curInvoiceLimit);
                tvUseMoney.setText(TextUtils.isEmpty(jsje.enterpriseBalance)
                        ? "0.00" : jsje.enterpriseBalance);
                setEnterpriseName(TextUtils.isEmpty(jsje.enterpriseName)
                        ? "" : jsje.enterpriseName);
                tvCompany.setText(getEnterpriseName());
                setAccountBalance(Float.parseFloat(TextUtils.isEmpty(jsje.enterpriseBalance)
                        ? "0.00" : jsje.enterpriseBalance));
                setInvoiceLimit(Float.parseFloat(TextUtils.isEmpty(jsje.curInvoiceLimit)
                        ? "0.00" : jsje.curInvoiceLimit));
                // Stored as received, without the empty fallback the other fields get.
                setEnterpriseBankCard(jsje.enterpriseBankCard);
            }
        });
    }

    @OnClick({R.id.ab_back, R.id.llInvoiceRecord, R.id.stvCommit, R.id.getPhoneCodeBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
            case R.id.llInvoiceRecord:
                openActivity(InvoiceRecordActivity.class);
                break;
            case R.id.getPhoneCodeBtn:
                if (isWxAuth) {//小程序验证手机号
                    // The result of the mini-program path returns through the action_wx_auth
                    // broadcast, not through this call.
                    AppUtils.launchWxAuth(context, "pages/regist/authPhone");
                } else {//app验证手机号
                    BodySendCode bodySendCode = new BodySendCode(AppSession.getInstance().getUser().mobile);
                    // On success the old code is cleared, the field is focused, the countdown
                    // starts and the button becomes unclickable. The success path in submitCompany
                    // makes it clickable again.
                    RequestClient.getInstance().smsSendCode(bodySendCode).subscribe(new ProgressSubscriber<Object>(context) {
                        @Override
                        public void onNext(Object baseResponse) {
                            tvVerifyCode.setText("");
                            showToast("获取验证码成功");
                            tvVerifyCode.setFocusableInTouchMode(true);
                            tvVerifyCode.requestFocus();
                            countDownTimer.start();
                            getPhoneCodeBtn.setClickable(false);
                        }
                    });
                }
                break;
            case R.id.stvCommit:
                // Order matters: empty input first, then the number check, then the balance, then the
                // limit, then the verification field. Input that is not a number is rejected before parsing.
                LoadingDialogUtils.hide(this);
                if (TextUtils.isEmpty(tvMoney.getText().toString())) {
                    showToast("请输入提现金额");
                } else if (!isAmount(tvMoney.getText().toString())) {
                    showToast("请输入正确的提现金额");
                } else if (Float.parseFloat(tvMoney.getText().toString()) > accountBalance) {
                    showToast("您输入的金额大于账户余额");
                } else if (Float.parseFloat(tvMoney.getText().toString()) > invoiceLimit) {
                    showToast("您输入的金额大于可提现金额");
                } else if (isWxAuth) {
                    if (isTextEmpty(tvVerifyCode)) {
                        showToast("请验证账号");
                        return;
                    } else {
                        submitCompany();
                    }
                } else if (isTextEmpty(tvVerifyCode)) {
                    showToast("请输入验证码");
                    return;
                } else {
                    submitCompany();
                }
                break;
        }
    }

    /**
     * The verification value goes into a different slot per mode: the first argument for an SMS
     * code and the third for the mini-program value, with the other slot left empty. The amount is
     * sent as typed, not as the parsed float.
     */
    private void submitCompany() {
        BodySumbitCompany bodySumbitCompany;
        if (isWxAuth) {//小程序验证
            bodySumbitCompany = new BodySumbitCompany("", tvMoney.getText().toString(), tvVerifyCode.getText().toString());
        } else {//app验证
            bodySumbitCompany = new BodySumbitCompany(tvVerifyCode.getText().toString(), tvMoney.getText().toString(), "");
        }
        RequestClient.getInstance().submitCompany(bodySumbitCompany).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object object) {
                showToast("提交成功");
                tvMoney.setText("");// 提交成功需要清空输入框金额
                // Only SMS mode resets the code field, the countdown and the button. In
                // mini-program mode the received value stays in the field.
                if (!isWxAuth) {
                    tvVerifyCode.setText("");
                    countDownTimer.cancel();
                    getPhoneCodeBtn.setClickable(true);
                    getPhoneCodeBtn.setText("获取验证码");
                }
                // Reloads so the next balance and limit checks use the values after the
                // withdrawal.
                loadBalanceInfo();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Code 1002 passes RESULT_OK upward and closes this screen,
        // code 9999 refreshes the balances, and other codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 9999:
                    loadBalanceInfo();
                    break;
            }
        }
    }

    /**
     * Accepts anything Float.parseFloat accepts, so text such as "1e2" counts as 100 and passes
     * this check.
     */
    private boolean isAmount(String text) {
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    /**
     * These setters return the value they store, and loadBalanceInfo ignores the result.
     */
    public String setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
        return enterpriseName;
    }

    public float setAccountBalance(float accountBalance) {
        this.accountBalance = accountBalance;
        return accountBalance;
    }

    public float setInvoiceLimit(float invoiceLimit) {
        this.invoiceLimit = invoiceLimit;
        return invoiceLimit;
    }

    public String setEnterpriseBankCard(String enterpriseBankCard) {
        this.enterpriseBankCard = enterpriseBankCard;
        return enterpriseBankCard;
    }
}

/*
 * Runs the profit withdrawal screen: it loads the balance, card and cash-out rules, checks the
 * entered amount, and then, depending on the server's cashType and signing state, starts signing,
 * opens a password dialog, or blocks the request. onCreate binds views, sets up keyboard handling
 * on the money field, and fires loadWithdrawInfo and loadAgreementList. Their async results fill
 * shared fields such as balanceValue, minCash, cashType, signed, the card numbers and the
 * agreement URLs. onClick and commitSign read those fields, so submitting depends on
 * loadWithdrawInfo having returned. After a successful withdrawal, a changed card, or a return
 * through onRestart, loadWithdrawInfo runs again to refresh that state.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.common.model.EventMessage;
import com.sytalix.hdpro.tabfirst.model.Jsje;
import com.sytalix.hdpro.tabfirst.model.body.BodySumbitJS;
import com.sytalix.hdpro.tabfour.more.ChangeSettlementCardActivity;
import com.sytalix.hdpro.tabfour.more.MoreSettingActivity;

import app.AppSession;
import com.sytalix.hdpro.Constants;
import app.util.ClickGuard;
import app.util.LoadingDialogUtils;
import app.util.ClipboardUtils;
import app.util.SmsCountDownTimer;
import app.util.StringUtils;
import lib.core.app.ui.widget.dialog.AgreementDialog;
import app.ui.dialog.WebViewDialog;
import app.ui.dialog.MoneyInputDialog;
import lib.core.app.ui.widget.dialog.SignTipDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class MyProfitDetailActivity extends MyBaseActivity {
    /**
     * balanceText is the raw balance string from the server and is used to fill the amount field.
     * balanceValue is its parsed float and serves as the upper bound on a withdrawal.
     */
    private String balanceText;
    @BindView(R.id.bankCard)
    public TextView bankCard;
    @BindView(R.id.checkbox_gd)
    public CheckBox checkBoxGD;
    @BindView(R.id.checkbox_ryx)
    public CheckBox checkBoxRYX;
    private SmsCountDownTimer helper;
    @BindView(R.id.rl_tips_gd)
    public RelativeLayout rlTipsGD;
    @BindView(R.id.rl_tips_ryx)
    public RelativeLayout rlTipsRYX;
    private String serviceFee;
    @BindView(R.id.tvGetMoney)
    public TextView tvGetMoney;

    @BindView(R.id.tvMoney)
    public EditText tvMoney;

    @BindView(R.id.tvProfitDetailCashTime)
    public TextView tvProfitDetailCashTime;
    @BindView(R.id.tvProfitDetailMinCash)
    public TextView tvProfitDetailMinCash;
    @BindView(R.id.tvProfitDetailServiceFee)
    public TextView tvProfitDetailServiceFee;
    /**
     * wxAuthFlag is read from the isWXAuth extra in onCreate.
     */
    private boolean wxAuthFlag;
    /**
     * signed becomes true only when the server's signFlag is "02". When it is true, submitting
     * goes straight to the password dialog.
     */
    private boolean signed = false;
    private float balanceValue = 0.0f;
    /**
     * minCash is the lower bound for a withdrawal. It stays 0 until loadWithdrawInfo returns.
     */
    private float minCash = 0.0f;
    /**
     * cashType is the server code for the payout channel. For "0" and "1" the user ticks an
     * agreement checkbox; for "2" and "3" signing goes through a dialog. It is null until
     * loadWithdrawInfo returns.
     */
    private String cashType;
    private String alliedBankNo = "";
    private String bankCardNo = "";
    /**
     * screenHeight and keyboardThreshold are set in initMoneyInput as the full display height and
     * a third of it. checkKeyboardVisibility uses them to decide whether the keyboard is closed.
     */
    private int screenHeight = 0;
    private int keyboardThreshold = 0;
    private String settleSignUrl = "";
    /**
     * agreementTitle and agreementContent are the title and text that showRyxAgreement passes to
     * the agreement dialog.
     */
    private String agreementTitle = "";
    private String agreementContent = "";
    private String taxUrl = "";

    // When the visible frame is back to nearly full height the keyboard is gone, so drop focus and cursor.
    private void checkKeyboardVisibility() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // For example, a height of 1800 gives a threshold of 600. A 1750 px visible frame hides 50
        // px, which is within 600, so the keyboard counts as closed. A 1000 px frame hides 800 px,
        // so the field is left alone.
        if (this.screenHeight - (rect.bottom - rect.top) <= this.keyboardThreshold) {
            this.tvMoney.clearFocus();
            this.tvMoney.setCursorVisible(false);
        }
    }

    /**
     * Posts the sign request, then branches on cashType. "0" continues to the password dialog, "2"
     * opens the response's signUrl in a web page, and any other value stops after the request.
     */
    private void commitSign() {
        RequestClient.getInstance().commitSignData().subscribe(new ProgressSubscriber<Object>(this.context, true) {
            @Override
            public void onNext(Object obj) {
                char which;
                String str = MyProfitDetailActivity.this.cashType;
                str.hashCode();
                // Switching on hashCode and then confirming with equals maps "0" to 0 and "2" to
                // 1. A hash match with a different string, or any other value, gives 65535, which
                // matches neither branch below. cashType must already be loaded, because hashCode
                // is called on it.
                switch (str.hashCode()) {
                    case 48:
                        if (str.equals("0")) {
                            which = 0;
                            break;
                        }
                        which = 65535;
                        break;
                    case 49:
                    default:
                        which = 65535;
                        break;
                    case 50:
                        if (str.equals("2")) {
                            which = 1;
                            break;
                        }
                        which = 65535;
                        break;
                }
                if (which == 0) {
                    MyProfitDetailActivity.this.showPasswordDialog();
                } else if (which != 1) {
                } else {
                    com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(obj.toString());
                    MyCommonWebPageActivity.startWithLink(MyProfitDetailActivity.this.context, "", json.getString("signUrl"));
                }
            }
        });
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void initMoneyInput(String str) {
        this.tvMoney.clearFocus();
        this.tvMoney.setCursorVisible(false);
        this.tvMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return MyProfitDetailActivity.this.onMoneyTouch(view, motionEvent);
            }
        });
        this.screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        this.keyboardThreshold = this.screenHeight / 3;
        // Showing or hiding the keyboard triggers a global layout pass, so checkKeyboardVisibility
        // runs after each one.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                MyProfitDetailActivity.this.checkKeyboardVisibility();
            }
        });
    }

    private void loadAgreementList() {
        // Stores settleSignUrl for the partner-agreement link and taxUrl for the tax dialog. Until
        // this response arrives, both stay empty strings.
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<Object>(this.context, false) {
            @Override
            public void onNext(Object obj) {
                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(obj.toString());
                MyProfitDetailActivity.this.settleSignUrl = json.getString("settleSignUrl");
                MyProfitDetailActivity.this.taxUrl = json.getString("taxUrl");
            }
        });
    }

    private void loadWithdrawInfo() {
        // Fetches the withdrawal info, copies it into the activity's fields, and then shows the
        // tip row or sign dialog that fits the current cashType. The three private helpers hold
        // the click actions for those dialogs.
        RequestClient.getInstance().getJsje().subscribe(new ProgressSubscriber<Jsje>(this.context) {
            private void finishPage(View view) {
                MyProfitDetailActivity.this.finish();
            }

            private void startSign(View view) {
                MyProfitDetailActivity.this.commitSign();
            }

            private void openSignPage(Jsje jsje, View view) {
                MyCommonWebPageActivity.startWebPage(MyProfitDetailActivity.this.context, "", jsje.signUrl, true);
            }

            @Override
            public void onNext(final Jsje jsje) {
                // Shows the last four characters of the trimmed card number. For example,
                // "62220001234" has length 11, so "1234" is shown. A number of four characters or
                // fewer leaves nothing after the prefix.
                bankCard.setText(String.format("尾号%s", jsje.personalBankCard.trim().length() > 4 ? jsje.personalBankCard.trim().substring(jsje.personalBankCard.trim().length() - 4) : ""));
                // An empty balance counts as 0. Otherwise the text must parse as a float.
                MyProfitDetailActivity.this.balanceValue = TextUtils.isEmpty(jsje.personalBalance) ? 0.0f : Float.parseFloat(jsje.personalBalance);
                MyProfitDetailActivity.this.balanceText = jsje.personalBalance;
                if (!TextUtils.isEmpty(MyProfitDetailActivity.this.balanceText)) {
                    MyProfitDetailActivity myProfitDetailActivity = MyProfitDetailActivity.this;
                    myProfitDetailActivity.tvGetMoney.setText(ClipboardUtils.formatMoney(myProfitDetailActivity.balanceText));
                } else {
                    MyProfitDetailActivity.this.tvGetMoney.setText(ClipboardUtils.formatMoney("0.00"));
                }
                MyProfitDetailActivity.this.tvMoney.clearFocus();
                MyProfitDetailActivity.this.tvMoney.setCursorVisible(false);
                MyProfitDetailActivity.this.alliedBankNo = jsje.personalAlliedBankNo;
                MyProfitDetailActivity.this.bankCardNo = jsje.personalBankCard;
                MyProfitDetailActivity.this.cashType = jsje.cashType;
                MyProfitDetailActivity.this.signed = "02".equals(jsje.signFlag);
                // minCash has no empty fallback, so it must be numeric text. It sets both the hint
                // and the lower bound checked in onClick.
                MyProfitDetailActivity.this.minCash = Float.parseFloat(jsje.minCash);
                MyProfitDetailActivity.this.serviceFee = jsje.serviceFee;
                MyProfitDetailActivity.this.tvMoney.setHint("满" + jsje.minCash + "元可提现");
                // The server sends line breaks as a backslash followed by n, and they are turned
                // into real newlines here.
                MyProfitDetailActivity.this.tvProfitDetailMinCash.setText(!StringUtils.isEmpty(jsje.cashTips) ? jsje.cashTips.replace("\\n", "\n") : "");
                // Visibility 0 is VISIBLE and 8 is GONE. Types "0" and "1" show their agreement
                // row only while unsigned. Types "2" and "3" instead pop a dialog whose first
                // button closes the screen.
                if ("0".equals(MyProfitDetailActivity.this.cashType)) {
                    if (!MyProfitDetailActivity.this.signed) {
                        MyProfitDetailActivity.this.rlTipsGD.setVisibility(0);
                    } else {
                        MyProfitDetailActivity.this.rlTipsGD.setVisibility(8);
                    }
                } else if ("1".equals(MyProfitDetailActivity.this.cashType)) {
                    if (!MyProfitDetailActivity.this.signed) {
                        MyProfitDetailActivity.this.rlTipsRYX.setVisibility(0);
                    } else {
                        MyProfitDetailActivity.this.rlTipsRYX.setVisibility(8);
                    }
                } else if ("2".equals(MyProfitDetailActivity.this.cashType)) {
                    // For type "2" the confirm button runs commitSign, whose response opens the
                    // sign page. For type "3" the button opens jsje.signUrl directly.
                    if (!MyProfitDetailActivity.this.signed) {
                        new SignTipDialog(MyProfitDetailActivity.this.context, jsje.signMsg, new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                finishPage(view);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                startSign(view);
                            }
                        }).show();
                    }
                } else if ("3".equals(MyProfitDetailActivity.this.cashType) && !MyProfitDetailActivity.this.signed) {
                    new SignTipDialog(MyProfitDetailActivity.this.context, jsje.signMsg, new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            finishPage(view);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            openSignPage(jsje, view);
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * Called with the password from MoneyInputDialog. Returning null satisfies the callback's Unit
     * return type.
     */
    private Unit onPasswordEntered(String str) {
        submitWithdraw(str);
        return null;
    }

    /**
     * Ticking the RYX box opens the agreement text, and unticking it does nothing.
     */
    private void onRyxCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            showRyxAgreement();
        }
    }

    /**
     * Action 0 is ACTION_DOWN. Both paths return false so the EditText still handles the touch
     * itself and can open the keyboard.
     */
    private boolean onMoneyTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            this.tvMoney.setCursorVisible(true);
            return false;
        }
        return false;
    }

    private void openMoreSetting(View view) {
        openActivity(MoreSettingActivity.class);
    }

    /**
     * Other screens open this one through here. The boolean goes into the isWXAuth extra that
     * onCreate reads.
     */
    public static void start(Context context, boolean z) {
        Intent intent = new Intent(context, MyProfitDetailActivity.class);
        intent.putExtra("isWXAuth", z);
        context.startActivity(intent);
    }

    private void showPasswordDialog() {
        // The dialog gets the money field's text. Its listener opens MoreSettingActivity, and its
        // callback receives the password and then submits.
        new MoneyInputDialog(this, getInputText(this.tvMoney), new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyProfitDetailActivity.this.openMoreSetting(view);
            }
        }, str -> MyProfitDetailActivity.this.onPasswordEntered(str)).show();
    }

    private void showRyxAgreement() {
        new AgreementDialog(this.context, this.agreementTitle, this.agreementContent).show();
    }

    private void showTaxAgreement() {
        new WebViewDialog(this.context, this.taxUrl, null).show();
    }

    private void submitWithdraw(String str) {
        // The request carries the session user's mobile number, the amount exactly as typed, the
        // fixed code "01", the card fields from loadWithdrawInfo, and the password.
        BodySumbitJS bodySumbitJS = new BodySumbitJS(AppSession.getInstance().getUser().mobile, this.tvMoney.getText().toString(), "01", this.bankCardNo, this.alliedBankNo, str);
        RequestClient.getInstance().submitJsje(bodySumbitJS).subscribe(new ProgressSubscriber<Object>(this.context) {
            @Override
            public void onNext(Object obj) {
                // On success the field is cleared, a wallet-refresh event is posted on EventBus,
                // and the info is reloaded so the balance and limits match the server.
                MyProfitDetailActivity.this.showToast("提现申请已提交");
                MyProfitDetailActivity.this.tvMoney.setText("");
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(Constants.EVENT_REFRESH_WALLET, ""));
                MyProfitDetailActivity.this.loadWithdrawInfo();
            }
        });
    }

    @Override
    public List<String> getActions() {
        List<String> arrayList = new ArrayList<>();
        arrayList.add("action_wx_auth");
        return arrayList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1002 passes success back to the caller and closes. Request 9999, from the card
        // change, reloads the card and balance.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                setResult(RESULT_OK);
                finish();
            } else if (requestCode != 9999) {
            } else {
                loadWithdrawInfo();
            }
        }
    }

    @OnClick({2131296976, 2131298205, 2131298206, 2131298046, 2131296442, 2131297835})
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View view) {
        // Clicks that ClickGuard rejects are dropped before any branch runs.
        if (ClickGuard.canClick()) {
            switch (view.getId()) {
                case 2131298046:
                    showTaxAgreement();
                    return;
                case R.id.btnSubmit:
                    LoadingDialogUtils.hide(this);
                    // The pattern accepts digits with at most one dot and at least one digit after
                    // it, such as "12", "12.5" or ".5", and rejects "12." and "-3". Because this
                    // check runs first, the parseFloat calls below only see text that matched it.
                    if (!this.tvMoney.getText().toString().matches("[0-9]*\\.?[0-9]+")) {
                        showToast("请输入合法的金额数字");
                        return;
                    } else if (Float.parseFloat(this.tvMoney.getText().toString()) < this.minCash) {
                        showToast("提现金额不能少于" + this.minCash + "元");
                        return;
                    } else if (Float.parseFloat(this.tvMoney.getText().toString()) > this.balanceValue) {
                        showToast("您输入的提现金额大于可提现金额");
                        return;
                    } else {
                        // action 0 signs first, 1 and 3 open the password dialog, and 2 shows a
                        // not-signed toast. An unknown cashType leaves 65535, and the click ends
                        // with no effect. cashType must already be loaded for the equals calls.
                        char action = 65535;
                        if (this.cashType.equals("0")) {
                            if (this.signed) {
                                action = 3;
                            } else if (!this.checkBoxGD.isChecked()) {
                                showToast("请阅读并同意共享经济合作伙伴协议");
                                return;
                            } else {
                                action = 0;
                            }
                        } else if (this.cashType.equals("1")) {
                            if (this.signed) {
                                action = 3;
                            } else if (!this.checkBoxRYX.isChecked()) {
                                showToast("请阅读并同意瑞银信委托代征税协议");
                                return;
                            } else {
                                action = 1;
                            }
                        } else if (this.cashType.equals("2")) {
                            // For types "2" and "3", signing is offered through the dialog shown
                            // on load, so an unsigned state only blocks the request here.
                            action = this.signed ? (char) 3 : (char) 2;
                        } else if (this.cashType.equals("3")) {
                            action = this.signed ? (char) 3 : (char) 2;
                        }
                        if (action == 0) {
                            commitSign();
                            return;
                        } else if (action == 1) {
                            showPasswordDialog();
                            return;
                        } else if (action != 2) {
                            if (action != 3) {
                                return;
                            }
                            showPasswordDialog();
                            return;
                        } else {
                            showToast("尚未签约，请重新进入");
                            return;
                        }
                    }
                case R.id.llBankCard:
                    // Request code 9999 makes onActivityResult reload the card and balance when
                    // the card screen returns RESULT_OK.
                    Intent intent = new Intent(this.context, ChangeSettlementCardActivity.class);
                    intent.putExtra("from", "");
                    startActivityForResult(intent, 9999);
                    return;
                case R.id.tvGetAllMoney:
                    // Fills the field with the raw balance string and moves the cursor to its end.
                    // If no balance is loaded, nothing changes.
                    if (!TextUtils.isEmpty(this.balanceText)) {
                        this.tvMoney.setText(this.balanceText);
                        EditText editText = this.tvMoney;
                        editText.setSelection(editText.getText().length());
                        return;
                    }
                    return;
                case R.id.tv_protocol_gd:
                    MyCommonWebPageActivity.startWithLink(this.context, "共享经济合作伙伴协议", this.settleSignUrl);
                    return;
                case R.id.tv_protocol_ryx:
                    showRyxAgreement();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_profit_detail);
        com.gyf.immersionbar.ImmersionBar.with(this).init();
        setTitleText("提现");
        ButterKnife.bind(this);
        this.wxAuthFlag = getIntent().getBooleanExtra("isWXAuth", false);
        // Runs before the loads so the money field starts with no focus while the data arrives.
        initMoneyInput("0.00");
        loadWithdrawInfo();
        loadAgreementList();
        // The RYX checkbox gets its listener in code so that ticking it shows the agreement text.
        this.checkBoxRYX.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                MyProfitDetailActivity.this.onRyxCheckedChanged(compoundButton, z);
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction().equals("action_wx_auth");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning to this screen, for example from the sign page or from settings, reloads the
        // info so the signed state and balance are current.
        loadWithdrawInfo();
    }
}

/*
 * Runs the phone-number registration screen. On create it binds the views, fetches the two
 * agreement URLs in the background and sets up the countdown, the presenter and the optional
 * invite row. The user must successfully request an SMS code before submitting, because validation
 * refuses to pass until the countdown has been started by a successful send. Submission validates
 * through the static checkRegisterInput and hands the fields to RegisterPresenter, which answers
 * through onRegistered. The countdown answers through onCountDownFinish. The privacy line reads
 * the fetched URLs only when a link is tapped, so a late response is still used.
 */
package com.sytalix.hdpro.tabfour.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.tabfirst.model.body.BodySendCode;

import com.sytalix.hdpro.Constants;
import app.util.ConfirmDialog;
import app.util.LoadingDialogUtils;
import app.util.SmsCountDownTimer;
import app.login.callback.RegisterCallback;
import app.login.api.RegisterPresenter;
import com.gyf.immersionbar.ImmersionBar;
import app.toolkit.core.util.ScreenUtils;
import base.util.StringValidator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both callbacks so the presenter can report registration and the SMS timer can report
 * the end of its countdown to this screen.
 */
public class RegistActivity extends MyBaseActivity implements RegisterCallback, SmsCountDownTimer.CountDownCallback {

    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etPhoneCode)
    public EditText etPhoneCode;
    @BindView(R.id.etRegisterPassword)
    public EditText etRegisterPassword;
    @BindView(R.id.etInvitAccount)
    public EditText etInvitAccount;
    @BindView(R.id.ivRegisterAccountClear)
    public ImageView ivRegisterAccountClear;
    @BindView(R.id.ivRegisterPasswordEye)
    public ImageView ivRegisterPasswordEye;
    @BindView(R.id.registXyTv)
    public TextView registXyTv;
    @BindView(R.id.getPhoneRegisterCodeBtn)
    public Button getPhoneRegisterCodeBtn;
    @BindView(R.id.tvBackLogin)
    public TextView tvBackLogin;
    @BindView(R.id.sll4)
    public ShapeLinearLayout sll4;
    @BindView(R.id.rememberCb)
    public CheckBox rememberCb;

    /**
     * Created in onCreate; its hasStarted state is what validation uses to decide whether a code
     * was requested.
     */
    private SmsCountDownTimer countDownTimer;
    /**
     * Starts empty (privateUrl starts null) and is overwritten only when loadAgreements parses a
     * response; a link tapped earlier builds its URL from these initial values.
     */
    private String registUrl = "";
    private String privateUrl;

    private RegisterPresenter presenter;

    /**
     * Reads the response's toString as a JSON object and copies both URLs into the fields. A
     * missing key or malformed text only prints the stack trace. getString throws at the first
     * absent key, so registUrl can be updated while privateUrl keeps its old value.
     */
    private void loadAgreements() {
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<Object>(context) {

            @Override
            public void onNext(Object obj) {
                JSONObject object = null;
                try {
                    object = new JSONObject(obj.toString());
                    registUrl = object.getString("registUrl");
                    privateUrl = object.getString("privateUrl");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        setTitleText("注册");
        // Must run before any use of the @BindView fields; the countdown on the next lines
        // captures getPhoneRegisterCodeBtn, which would still be null without it.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init();
        // Passing this activity as the callback is what makes onCountDownFinish run.
        countDownTimer = new SmsCountDownTimer(60000L, 1000L, getPhoneRegisterCodeBtn, this);
        presenter = new RegisterPresenter(this, this);
        loadAgreements();
        // A missing extra gives null, which TextUtils.equals compares without throwing. Only an
        // exact match with DEFAULT_INVITE_CODE hides the invite row.
        String inviteCode = getIntent().getStringExtra("inviteCode");
        if (TextUtils.equals(Constants.DEFAULT_INVITE_CODE, inviteCode)) {
            sll4.setVisibility(View.GONE);
            // The hidden row is prefilled so that the required-invite check in validation still
            // passes; the visible branch clears it so the user must type one.
            etInvitAccount.setText("13000000000");
        } else {
            sll4.setVisibility(View.VISIBLE);
            etInvitAccount.setText("");
        }
        initView();
        setupPrivacyText();
    }

    private boolean checkRegisterInput() {
        return checkRegisterInput(this, etPhone, countDownTimer, etPhoneCode, etRegisterPassword, etInvitAccount, rememberCb);
    }

    /**
     * The register form's checks, shared with LoginActivity's register panel.
     */
    static boolean checkRegisterInput(MyBaseActivity screen, EditText etPhone, SmsCountDownTimer countDownTimer,
                                      EditText etPhoneCode, EditText etRegisterPassword, EditText etInvitAccount,
                                      CheckBox rememberCb) {
        // Hides any loading dialog, then checks the fields in a fixed order and stops at the first
        // failure with a toast. The order is: phone present and mobile-shaped, code requested,
        // code entered, password entered, password at least 8 characters, invite entered,
        // agreement box ticked.
        LoadingDialogUtils.hide(screen);
        if (screen.isTextEmpty(etPhone) || !StringValidator.isMobile(etPhone.getText().toString())) {
            screen.showToast("请输入正确手机号码");
            return false;
        }
        // hasStarted becomes true only after a successful send reaches countDownTimer.start, so a
        // failed or never-attempted send blocks submission here.
        if (!countDownTimer.hasStarted()) {
            screen.showToast("请先获取验证码");
            return false;
        }
        if (screen.isTextEmpty(etPhoneCode)) {
            screen.showToast("请输入验证码");
            return false;
        }
        if (screen.isTextEmpty(etRegisterPassword)) {
            screen.showToast("请输入密码");
            return false;
        }
        // Counts characters of getInputText: "abc1234" (7) is refused, "abc12345" (8) passes.
        if (!screen.isTextEmpty(etRegisterPassword) && screen.getInputText(etRegisterPassword).length() < 8) {
            screen.showToast("请最少设置八位数密码");
            return false;
        }
        if (screen.isTextEmpty(etInvitAccount)) {
            screen.showToast("请输入邀请人账号");
            return false;
        }
        if (!rememberCb.isChecked()) {
            screen.showToast("请阅读并同意相关协议");
            return false;
        }
        return true;
    }

    /**
     * Posts the phone number with the fixed code "03". Nothing changes on the screen unless the
     * request succeeds.
     */
    private void sendSmsCode(String type) {
        BodySendCode code = new BodySendCode(getInputText(etPhone), "03");
        RequestClient.getInstance().smsSendCode(code).subscribe(new ProgressSubscriber<Object>(context) {

            @Override
            public void onNext(Object obj) {
                showToast("获取验证码成功");
                // Clears any earlier code and moves focus to the code field so the new code can be
                // typed straight away.
                etPhoneCode.setText("");
                etPhoneCode.setFocusableInTouchMode(true);
                etPhoneCode.requestFocus();
                // Starting the timer here, only on success, is what unlocks the code-requested
                // check in validation.
                countDownTimer.start();
                getPhoneRegisterCodeBtn.setTextColor(getResources().getColor(R.color.text_color_83));
                getPhoneRegisterCodeBtn.setClickable(false);
            }
        });
    }

    @OnClick({R.id.getPhoneRegisterCodeBtn, R.id.registBtn, R.id.ivRegisterPasswordEye, R.id.ivRegisterAccountClear, R.id.tvBackLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivRegisterAccountClear:
                etPhone.setText("");
                break;
            case R.id.ivRegisterPasswordEye:
                // The else branch sets exactly TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, so this
                // equality tells the two states apart. Any other starting type, such as the
                // layout's own, counts as hidden, so the first tap shows the text with eye_open.
                if (etRegisterPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    etRegisterPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivRegisterPasswordEye.setImageResource(R.mipmap.eye_close);
                } else {
                    etRegisterPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivRegisterPasswordEye.setImageResource(R.mipmap.eye_open);
                }
                // Puts the caret back at the end of the text after the input type change.
                etRegisterPassword.setSelection(etRegisterPassword.getText().length());
                break;
            case R.id.registBtn:
                submitRegister();
                break;
            case R.id.getPhoneRegisterCodeBtn:
                // Only emptiness is checked before the confirm dialog; the mobile-number format is
                // checked at submit.
                if (getInputText(etPhone).isEmpty()) {
                    showToast("请输入正确手机号");
                } else {
                    new ConfirmDialog(this).show("确认给手机号" + etPhone.getText().toString() + "发送短信吗？", "确认", "取消", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            sendSmsCode("2");
                        }
                    });
                }
                break;
            case R.id.tvBackLogin:
                finish();
                break;
        }
    }

    @Override
    public void onRegistered() {
        showToast("注册成功");
        finish();
    }

    private void submitRegister() {
        // Nothing is sent unless every validation step passes.
        if (checkRegisterInput()) {
            String phoneNumber = getInputText(etPhone);
            String smsCode = getInputText(etPhoneCode);
            String password = getInputText(etRegisterPassword);
            String invite = getInputText(etInvitAccount);
            // Argument order is phone, password, code, invite, which differs from the order the
            // fields are read above.
            presenter.register(phoneNumber, password, smsCode, invite, Constants.DEFAULT_INVITE_CODE);
        }
    }

    /**
     * Keeps the clear icon in step with the phone field. Typing shows it whenever text is present.
     * A focus change shows it only when the field gains focus with text and hides it otherwise,
     * including on losing focus.
     */
    private void initView() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivRegisterAccountClear.setVisibility(View.VISIBLE);
                } else {
                    ivRegisterAccountClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && etPhone.getText().length() > 0) {
                    ivRegisterAccountClear.setVisibility(View.VISIBLE);
                } else {
                    ivRegisterAccountClear.setVisibility(View.INVISIBLE);
                }

            }
        });
    }

    @Override
    public void onCountDownFinish() {
        // Turns the code button back to blue with its send background once the countdown ends.
        getPhoneRegisterCodeBtn.setTextColor(getResources().getColor(R.color.blue));
        getPhoneRegisterCodeBtn.setBackgroundResource(R.drawable.shape_send_msg_bg);
    }

    private void setupPrivacyText() {
        // Suppliers defer reading the fields until a link is tapped, so URLs that loadAgreements
        // stores after this call are still used.
        setupPrivacyText(this, registXyTv, () -> registUrl, () -> privateUrl);
    }

    /** The agreement links on a screen's privacy line; the URLs are read when a link is tapped. */
    static void setupPrivacyText(Activity context, TextView registXyTv, Supplier<String> registUrl, Supplier<String> privateUrl) {
        // The spans use fixed character offsets (9–13, and 14 to the length of string_privacy)
        // into string_privacy_register, so editing that text requires updating these offsets too.
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.string_privacy_register));
        // 设置点击事件
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转到注册协议页面
                MyCommonWebPageActivity.startWebPage(context, "", registUrl.get() + "?navHeight=" + ScreenUtils.getNavHeight(context), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in blue without an underline, instead of the default link style.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.blue)); // 自定义链接颜色
            }
        }, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 跳转到隐私政策页面
                MyCommonWebPageActivity.startWebPage(context, "", privateUrl.get() + "?navHeight=" + ScreenUtils.getNavHeight(context), false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.blue)); // 自定义链接颜色
            }
        }, 14, context.getString(R.string.string_privacy).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // ClickableSpan receives taps only with LinkMovementMethod set; the transparent highlight
        // stops the tapped span from flashing a colour.
        registXyTv.setMovementMethod(LinkMovementMethod.getInstance());
        registXyTv.setHighlightColor(context.getResources().getColor(R.color.transparent));
        registXyTv.setText(builder);
    }
}

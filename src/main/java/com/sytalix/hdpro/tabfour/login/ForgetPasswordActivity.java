/*
 * Runs the password-reset screen: the user enters a phone number, requests an SMS code, then
 * submits the code with a new password. ButterKnife fills the view fields in onCreate, and onClick
 * routes each tapped view to its handler. A successful code request starts the shared
 * SmsCountDownTimer. resetPassword refuses to submit until that timer has started, so the code
 * request must come before submission. The timer calls back onCountDownFinish when it ends, and a
 * successful reset through ForgetPasswordPresenter closes the screen.
 */
package com.sytalix.hdpro.tabfour.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.api.callback.IBaseCallback2;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.tabfirst.model.body.BodySendCode;

import app.login.api.ForgetPasswordPresenter;
import app.util.ConfirmDialog;
import app.util.LoadingDialogUtils;
import app.util.SmsCountDownTimer;
import com.gyf.immersionbar.ImmersionBar;

public class ForgetPasswordActivity extends MyBaseActivity implements SmsCountDownTimer.CountDownCallback {

    public static void launch(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        setTitleText("");
        // Binding must follow setContentView and precede the next two lines, which read etPassword
        // and getPhoneCodeBtn; before it those fields are still null.
        ButterKnife.bind(this);
        presenter = new ForgetPasswordPresenter(this);
        etPassword.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
        // A 60-second countdown (1000 * 60 = 60000 ms) ticking every 1000 ms, tied to the code
        // button, with this activity receiving onCountDownFinish.
        countDownTimer = new SmsCountDownTimer(1000 * 60, 1000, getPhoneCodeBtn, this);
    }

    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etPhoneCode)
    public EditText etPhoneCode;

    @BindView(R.id.getPhoneCodeBtn)
    public Button getPhoneCodeBtn;


    @BindView(R.id.etPassword)
    public EditText etPassword;


    @BindView(R.id.ivPasswordEye)
    public ImageView ivPasswordEye;

    private ForgetPasswordPresenter presenter;
    private SmsCountDownTimer countDownTimer;

    @OnClick({R.id.tvBackLogin, R.id.ivPasswordEye, R.id.getPhoneCodeBtn, R.id.btnSubmit})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tvBackLogin: //返回
                finish();
                break;
            case R.id.btnSubmit:
                resetPassword();
                break;
            case R.id.getPhoneCodeBtn: //获取验证码

                // Only emptiness is checked here; the number format is not validated before the
                // confirm dialog.
                if (getInputText(etPhone).isEmpty()) {
                    showToast("请输入正确手机号");
                    return;
                }

                // The SMS is requested only when the user confirms; cancelling the dialog sends
                // nothing.
                new ConfirmDialog(this)
                        .show("确认给手机号" + etPhone.getText().toString() + "发送短信吗？","确认", "取消", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                requestPhoneCode(ForgetPasswordActivity.this, null);
                            }
                        });

                break;
            case R.id.ivPasswordEye: //查看密码
                // A field whose input type reads back as 144 is treated as currently visible and
                // is masked again; any other value switches it to the visible-password type.
                if (etPassword.getInputType() == 144) {
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivPasswordEye.setImageResource(R.mipmap.eye_close);
                } else {
                    etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    ivPasswordEye.setImageResource(R.mipmap.eye_open);
                }
                // Moves the cursor to the end after the input type change, so further typing
                // appends.
                etPassword.setSelection(etPassword.getText().length());
                break;
            default:
                break;

        }
    }

    /**
     * 找回密码
     */
    private void resetPassword(){
        // The soft keyboard is hidden before validation starts.
        LoadingDialogUtils.hide(this);

        if (getInputText(etPhone).isEmpty()) {
            showToast("请输入正确手机号");
            return;
        }

        // The timer starts only after a successful code request in sendPhoneCode, so this blocks
        // submitting before any SMS was sent.
        if (!countDownTimer.hasStarted()) {
            showToast("请先获取验证码");
            return;
        }

        if (isTextEmpty(etPhoneCode)){
            showToast("请输入验证码");
            return;
        }

        if (isTextEmpty(etPassword)) {
            showToast("请输入新密码");
            return;
        }

        if (!isTextEmpty(etPassword)) {
            // Passwords shorter than eight characters are rejected; for example, a 7-character
            // entry shows the toast and stops.
            if (getInputText(etPassword).length() < 8) {
                showToast("请最少设置八位数密码");
                return;
            }
        }

        // Arguments go in the order phone, new password, then code; only success is handled here,
        // showing a toast and closing the screen.
        presenter.findPassword(getInputText(etPhone), etPassword.getText().toString(), getInputText(etPhoneCode), new IBaseCallback2() {
            @Override
            public void onSucceed(Object data) {
                showToast("找回密码成功");
                finish();
            }
        });

    }

    /**
     * Pressing Done on the keyboard in the password field submits and returns true to consume the
     * action; other actions fall through to default handling.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            resetPassword();
            return true;
        }
        return false;
    }

    /**
     * 获取验证码
     */
    private void sendPhoneCode(String type) {

        BodySendCode body = new BodySendCode(getInputText(etPhone), "");

        // onNext runs only when the send succeeds: it clears any old code, focuses the code field,
        // starts the countdown, and greys and disables the button.
        RequestClient.getInstance().smsSendCode(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object response) {
                etPhoneCode.setText("");
                showToast("获取验证码成功");
                etPhoneCode.setFocusableInTouchMode(true);
                etPhoneCode.requestFocus();
                countDownTimer.start();
                getPhoneCodeBtn.setTextColor(getResources().getColor(R.color.text_ys_99));
                getPhoneCodeBtn.setClickable(false);
            }
        });
    }

    /**
     * Static entry points that expose the private sendPhoneCode and the countDownTimer field to
     * callers outside the class.
     */
    public static void requestPhoneCode(ForgetPasswordActivity mActivity, String type) {
        mActivity.sendPhoneCode(type);
    }

    public static SmsCountDownTimer getCountDownTimer(ForgetPasswordActivity mActivity) {
        return mActivity.countDownTimer;
    }

    @Override
    public void onCountDownFinish() {
        // Restores the blue text colour when the countdown ends; clickability is not changed here.
        getPhoneCodeBtn.setTextColor(getResources().getColor(R.color.blue));
    }

}

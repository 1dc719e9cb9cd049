/*
 * Bottom popup that shows a POS record and checks an SMS code before passing it on. Sending a code
 * takes the session user's mobile number and asks for confirmation. On success it starts a
 * 60-second countdown and greys out the send button. The confirm button passes the typed code to
 * the listener only after a code has been requested and something has been entered. When the
 * countdown ends the button text turns blue again.
 */
package app.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.tabfirst.model.BigPos;
import com.sytalix.hdpro.tabfirst.model.body.BodySendCode;
import com.sytalix.hdpro.tabfour.login.model.User;

import app.AppSession;
import app.util.ConfirmDialog;
import app.util.SmsCountDownTimer;
import base.popup.BottomPopupWindow;
import base.util.StringValidator;
import app.utils.common.tool.ToastUtils;

/**
 * 商户拓展 - 凭证
 *
 */
public class MerchantVerifyPopup extends BottomPopupWindow implements SmsCountDownTimer.CountDownCallback{

    private final TextView customerNameView;
    private final TextView phoneView;
    private final TextView serialView;
    private final TextView submitDateView;

    /**
     * May be null, in which case a valid confirm does nothing.
     */
    private final CodeConfirmListener listener;

    /**
     * Its hasStarted() tells confirm whether a code has been requested.
     */
    private final SmsCountDownTimer countDownTimer;
    private final EditText codeInput;
    private final Button sendCodeButton;
    private final Button confirmButton;

    /**
     * Read once at construction, so a later change of session user is not seen; a null user would
     * fail when the send button is tapped.
     */
    private final User user;
    private final Context context;

    public interface CodeConfirmListener{
        void onCodeConfirmed(String code);
    }

    public MerchantVerifyPopup(Context context, BigPos bigPos, CodeConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        View rootView = LayoutInflater.from(context).inflate(R.layout.merchant_pop, null);
        customerNameView = (TextView) rootView.findViewById(R.id.dxmc_txt);
        phoneView = (TextView) rootView.findViewById(R.id.lxdh_txt);
        serialView = (TextView) rootView.findViewById(R.id.sbxlh_txt);
        submitDateView = (TextView) rootView.findViewById(R.id.jhsj_txt);
        codeInput = (EditText) rootView.findViewById(R.id.tvVerifyCode);
        sendCodeButton = (Button) rootView.findViewById(R.id.getPhoneCodeBtn);
        confirmButton = (Button) rootView.findViewById(R.id.bt_ok);

        // 60 × 1000 ms total with a 1000 ms tick, so about sixty ticks on the send button before
        // onCountDownFinish.
        countDownTimer = new SmsCountDownTimer(60 * 1000, 1 * 1000, sendCodeButton, this);
        user = AppSession.getInstance().getUser();

        // bigPos must not be null; each null or empty field shows as "-".
        customerNameView.setText(TextUtils.isEmpty(bigPos.customerName) ? "-" : bigPos.customerName);
        phoneView.setText(TextUtils.isEmpty(bigPos.phone) ? "-" : bigPos.phone);
        serialView.setText(TextUtils.isEmpty(bigPos.machineSerialNumber) ? "-" : bigPos.machineSerialNumber);
        submitDateView.setText(TextUtils.isEmpty(bigPos.submitDate) ? "-" : bigPos.submitDate);
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of checks sets which prompt the user sees: no code requested comes
                // before an empty input.
                if(!countDownTimer.hasStarted()){
                    ToastUtils.show("请先获取验证码");
                }else if(TextUtils.isEmpty(codeInput.getText().toString())){
                    ToastUtils.show("请输入验证码");
                }else{
                    if(listener != null){
                        listener.onCodeConfirmed(codeInput.getText().toString());
                    }
                }
            }
        });

        // ADJUST_RESIZE resizes the window when the keyboard opens, so the code input stays
        // visible.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    private void requestSmsCode() {
        // An empty or invalid mobile number makes the tap do nothing, with no message.
        if (!TextUtils.isEmpty(user.mobile) && StringValidator.isMobile(user.mobile)) {
            new ConfirmDialog(context)
                    .show("确认给手机号" + user.mobile + "发送短信吗？", "确认", "取消", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            BodySendCode bodySendCode = new BodySendCode(user.mobile);
                            // 进度框使用基类保存的上下文
                            RequestClient.getInstance().smsSendCode(bodySendCode).subscribe(new ProgressSubscriber<Object>(MerchantVerifyPopup.super.context) {
                                @Override
                                public void onNext(Object o) {
                                    // Runs only on a successful response. It clears any old input,
                                    // focuses the field, starts the countdown and makes the button
                                    // unclickable, so a second request cannot start while the
                                    // countdown runs.
                                    codeInput.setText("");
                                    ToastUtils.show("获取验证码成功");
                                    codeInput.setFocusableInTouchMode(true);
                                    codeInput.requestFocus();

                                    countDownTimer.start();

                                    sendCodeButton.setTextColor(context.getResources().getColor(R.color.common_text_gray1));
                                    sendCodeButton.setClickable(false);
                                }
                            });
                        }
                    });
        }
    }


    @Override
    public void onCountDownFinish() {
        // Only the color is reset here.
        sendCodeButton.setTextColor(context.getResources().getColor(R.color.common_text_blue2));
    }
}

/*
 * Handles the password verification reply. "1" sends the payment confirmation with the order
 * systemNo and the selected card. "0" or a request error shows the wrong-password toast, and any
 * other reply is ignored.
 */
package com.sytalix.hdpro.tabfour.order;

import android.content.Context;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.tabfour.order.model.BodyPaymentConfirm;

import app.utils.common.tool.ToastUtils;

public class PasswordVerifySubscriber extends ProgressSubscriber<Object> {
    public final PasswordInputListener inputListener;

    public PasswordVerifySubscriber(PasswordInputListener inputListener, Context context) {
        super(context);
        this.inputListener = inputListener;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtils.show("支付密码错误，请重新输入");
    }

    @Override
    public void onNext(Object o) {
        if (o instanceof String && ((String) o).equals("1")) {
            // 支付密码校验通过
            BodyPaymentConfirm bodyPaymentConfirm = new BodyPaymentConfirm();
            bodyPaymentConfirm.systemNo = inputListener.systemNo;
            bodyPaymentConfirm.cardName = ChoosePayActivity.getSelectedCard(inputListener.orderSubscriber.checkSubscriber.activity).cardName;
            bodyPaymentConfirm.cardNo = ChoosePayActivity.getSelectedCard(inputListener.orderSubscriber.checkSubscriber.activity).cardNo;
            // SMS code, CVN and expiry are sent empty because this path is taken only when order
            // generation asked for no SMS and cvn was "N".
            bodyPaymentConfirm.smsCode = "";
            bodyPaymentConfirm.cvn = "";
            bodyPaymentConfirm.expireDate = "";

            // The next stage keeps this subscriber so that it can reach the dialog and the
            // activity.
            RequestClient.getInstance().paymentConfirm(bodyPaymentConfirm).subscribe(new PaymentConfirmSubscriber(this, inputListener.orderSubscriber.checkSubscriber.activity.context));

            // systemNo 卡名 卡号 短信验证码 安全码 有效期
        }else if(o instanceof String && ((String) o).equals("0")) {
            // 支付密码校验未通过
            ToastUtils.show("支付密码错误，请重新输入");
        }
    }
}

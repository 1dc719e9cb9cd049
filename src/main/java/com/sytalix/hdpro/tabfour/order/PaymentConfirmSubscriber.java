/*
 * Handles the final payment confirmation reply, and both outcomes dismiss the password dialog.
 * Success shows a toast and opens MainActivity. An ApiException of type "300" offers a trip to the
 * order list to check the result, and other errors get only the superclass handling.
 */
package com.sytalix.hdpro.tabfour.order;

import android.content.Context;

import com.sytalix.hdpro.MainActivity;
import com.sytalix.hdpro.common.api.ApiException;
import com.sytalix.hdpro.common.api.ProgressSubscriber;

import app.util.ConfirmDialog;
import app.utils.common.tool.ToastUtils;

public class PaymentConfirmSubscriber extends ProgressSubscriber<Object> {
    public final PasswordVerifySubscriber verifySubscriber;

    public PaymentConfirmSubscriber(PasswordVerifySubscriber verifySubscriber, Context context) {
        super(context);
        this.verifySubscriber = verifySubscriber;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        verifySubscriber.inputListener.dialog.dismiss();
        // Type "300" is the only error that gets the follow-up dialog, which has no second button
        // text and uses OrderListRedirectListener for its confirm action.
        if(e instanceof ApiException && ((ApiException) e).type.equals("300")) {
            new ConfirmDialog(verifySubscriber.inputListener.orderSubscriber.checkSubscriber.activity.context).show(
                    null,
                    "请到订单列表中查看支付结果",
                    "去查看",
                    null,
                    new OrderListRedirectListener(this)
            );
        }
    }

    @Override
    public void onNext(Object o) {
        verifySubscriber.inputListener.dialog.dismiss();
        ToastUtils.show("支付完成");

        // The pay activity is not finished here, unlike in the order-list redirect.
        verifySubscriber.inputListener.orderSubscriber.checkSubscriber.activity.openActivity(MainActivity.class);
    }
}

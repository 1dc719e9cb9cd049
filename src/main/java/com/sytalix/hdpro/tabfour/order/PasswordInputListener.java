/*
 * Listens to the payment password input and, when entry completes, sends the entered password to
 * the server with a PasswordVerifySubscriber. It carries systemNo and the dialog forward, so later
 * stages can build the payment request and dismiss the dialog. Cancel and change events are
 * ignored.
 */
package com.sytalix.hdpro.tabfour.order;

import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.view.PayPsdInputView;

import app.base.core.ui.view.dialog.PasswordDialog;

/**
 * 校验支付密码
 */
public class PasswordInputListener implements PayPsdInputView.InputListener {

    public final OrderGenerationSubscriber orderSubscriber;
    /**
     * Order serial from order generation, used as systemNo in the payment confirmation.
     */
    public final String systemNo;
    /**
     * Dismissed by PaymentConfirmSubscriber after confirmation either succeeds or fails.
     */
    public final PasswordDialog dialog;

    public PasswordInputListener(OrderGenerationSubscriber orderGenerationSubscriber,
                                 String systemNo,
                                 PasswordDialog passwordDialog) {
        this.orderSubscriber = orderGenerationSubscriber;
        this.systemNo = systemNo;
        this.dialog = passwordDialog;
    }

    @Override
    public void onCancel(String psdCache) {

    }

    @Override
    public void onComplete(String psdCache) {
        // Each completed entry starts a new verification request.
        RequestClient.getInstance().vertifyPayPasswd(psdCache).subscribe(new PasswordVerifySubscriber(this, orderSubscriber.checkSubscriber.activity.context));
    }

    @Override
    public void onChanged(String old, String newStr) {

    }
}

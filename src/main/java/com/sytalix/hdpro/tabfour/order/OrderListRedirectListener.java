/*
 * Confirm action for the dialog shown when payment confirmation fails with type "300". It finishes
 * the pay page and opens MainActivity with goView set to "MyOrderActivity", reaching the activity
 * by walking back through the subscriber chain.
 */
package com.sytalix.hdpro.tabfour.order;

import android.content.Intent;

import com.sytalix.hdpro.MainActivity;

import app.util.ConfirmDialog;

public class OrderListRedirectListener implements ConfirmDialog.ConfirmListener {

    /**
     * The stage that showed the dialog; its chain leads back to the pay activity.
     */
    public final PaymentConfirmSubscriber confirmSubscriber;

    public OrderListRedirectListener(PaymentConfirmSubscriber confirmSubscriber) {

        this.confirmSubscriber = confirmSubscriber;
    }

    @Override
    public void onConfirm() {
        // 跳转订单列表
        confirmSubscriber.verifySubscriber.inputListener.orderSubscriber.checkSubscriber.activity.finish();
        Intent intent = new Intent(confirmSubscriber.verifySubscriber.inputListener.orderSubscriber.checkSubscriber.activity.context, MainActivity.class);
        intent.putExtra("goView", "MyOrderActivity");
        confirmSubscriber.verifySubscriber.inputListener.orderSubscriber.checkSubscriber.activity.startActivity(intent);
    }
}

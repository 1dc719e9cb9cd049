/*
 * Handles the server's reply to order generation and picks how the user confirms the card payment.
 * When ifNeedSms is "0" and cvn is "N", it hooks a PasswordInputListener carrying the returned
 * systemNo into a new password dialog. Otherwise it opens VerifyPayCardActivity with the flags,
 * systemNo and the selected card's details. The activity is reached through the
 * PayPasswordCheckSubscriber it was given.
 */
package com.sytalix.hdpro.tabfour.order;

import android.content.Context;
import android.content.Intent;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.tabfour.order.model.OrderGenerationResult;

import app.base.core.ui.view.dialog.PasswordDialog;

/**
 * 生成订单
 */
public class OrderGenerationSubscriber extends ProgressSubscriber<OrderGenerationResult> {
    /**
     * Previous stage of the chain; later stages reach the activity through it.
     */
    public final PayPasswordCheckSubscriber checkSubscriber;

    public OrderGenerationSubscriber(PayPasswordCheckSubscriber checkSubscriber, Context context) {
        super(context);
        this.checkSubscriber = checkSubscriber;
    }

    @Override
    public void onNext(OrderGenerationResult result) {
        String systemNo = result.systemNo;

        if(result != null) {
            // Both conditions must hold for the password route. Any other ifNeedSms value, or any
            // cvn other than "N", sends the user to the card verification page instead.
            if("0".equals(result.ifNeedSms) && "N".equals(result.cvn)) {
                PasswordDialog passwordDialog = new PasswordDialog(checkSubscriber.activity.context);
                passwordDialog.getInputView().setComparePassword(new PasswordInputListener(this, systemNo, passwordDialog));

            }else{
                Intent intent = new Intent(checkSubscriber.activity.context, VerifyPayCardActivity.class);
                intent.putExtra("ifNeedSms", result.ifNeedSms);
                intent.putExtra("cvn", result.cvn);
                // The card details come from the activity's current selection, which must be
                // non-null.
                intent.putExtra("bankIcon", ChoosePayActivity.getSelectedCard(checkSubscriber.activity).logo);
                intent.putExtra("bankName", ChoosePayActivity.getSelectedCard(checkSubscriber.activity).cardName);
                intent.putExtra("cardName", ChoosePayActivity.getSelectedCard(checkSubscriber.activity).cardName);
                intent.putExtra("cardNo", ChoosePayActivity.getSelectedCard(checkSubscriber.activity).cardNo);
                intent.putExtra("systemNo", systemNo);
                checkSubscriber.activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}

/*
 * Handles the reply about whether a payment password is set. "0" offers a dialog that leads to pay
 * settings. "1" builds the order generation request from the activity's order id, the selected
 * card and the amount in the Order passed as the "order" extra, then hands the reply to
 * OrderGenerationSubscriber. Any other reply does nothing.
 */
package com.sytalix.hdpro.tabfour.order;

import android.content.Context;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.tabfirst.model.Order;
import com.sytalix.hdpro.tabfour.more.PaySettingHomeActivity;
import com.sytalix.hdpro.tabfour.order.model.BodyOrderInfo;

import app.util.ConfirmDialog;

/**
 * 查询支付密码设置状态
 */
public class PayPasswordCheckSubscriber extends ProgressSubscriber<Object> {
    /**
     * Pay page whose state every later stage of the chain reads through this field.
     */
    public final ChoosePayActivity activity;

    public PayPasswordCheckSubscriber(ChoosePayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        if (o instanceof String && ((String) o).equals("0")) {
            // 未设置密码
            new ConfirmDialog(activity.context).show(null, "请先设置支付密码才能支付", "去设置", "暂不设置", () -> {
                    goToPaySettings();
            });

        } else if (o instanceof String && ((String) o).equals("1")) {
            // 已设置密码
            Order order = (Order) activity.getIntent().getSerializableExtra("order");
            BodyOrderInfo bodyOrderInfo = new BodyOrderInfo();
            bodyOrderInfo.systemNo = ChoosePayActivity.getOrderId(activity);
            bodyOrderInfo.cardName = ChoosePayActivity.getSelectedCard(activity).cardName;
            bodyOrderInfo.cardNo = ChoosePayActivity.getSelectedCard(activity).cardNo;
            // The activity's intent must carry a serializable Order under "order", and a card must
            // be selected, for these reads to succeed.
            bodyOrderInfo.orderAmt = order.productTotalAmount;

            RequestClient.getInstance().orderGeneration(bodyOrderInfo).subscribe(new OrderGenerationSubscriber(this, activity.context));
        }
    }

    private void goToPaySettings() {
        activity.openActivity(PaySettingHomeActivity.class);
    }
}

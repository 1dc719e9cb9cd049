/*
 * Binds the three text views of MyProfitApplySuccessActivity and attaches debouncing click
 * listeners to the back and look buttons, both forwarding to its onClick. The buttons have no
 * fields in the activity; they are kept here only so unbind can detach their listeners. The
 * one-argument form searches from the window's decor view. unbind nulls the text fields, detaches
 * both listeners and throws IllegalStateException on a second call.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class MyProfitApplySuccessActivity_ViewBinding implements Unbinder {
    private MyProfitApplySuccessActivity target;

    private View view7f0a00ad;

    private View view7f0a00b4;

    @UiThread
    public MyProfitApplySuccessActivity_ViewBinding(MyProfitApplySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyProfitApplySuccessActivity_ViewBinding(final MyProfitApplySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextView.class);
        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
        // The description names only the method, because this view has no field.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onClick'");
        view7f0a00ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLook, "method 'onClick'");
        view7f0a00b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProfitApplySuccessActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvRate = null;
        target.tvBankCard = null;

        // Detaching the listeners stops clicks from reaching the released activity.
        view7f0a00ad.setOnClickListener(null);
        view7f0a00ad = null;
        view7f0a00b4.setOnClickListener(null);
        view7f0a00b4 = null;
    }
}

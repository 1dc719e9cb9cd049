/*
 * Wires a MyProfitDetailActivity to its layout: the constructor looks up ten views and stores them
 * in the activity's fields, then looks up six more and gives each a debounced listener that
 * forwards the clicked view to the activity's onClick. unbind undoes this by clearing the target,
 * the ten fields and the six listeners, and may run only once per binding.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

/**
 * Binds the withdrawal screen's views and routes its six clickable views to onClick.
 */
public class MyProfitDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private MyProfitDetailActivity target;
    /**
     * Keeps the six click views so unbind can detach their listeners; null after unbind.
     */
    private View[] clickViews;

    @UiThread
    public MyProfitDetailActivity_ViewBinding(MyProfitDetailActivity target) {
        // Uses the window's decor view as root, so the content view must already be set or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyProfitDetailActivity_ViewBinding(final MyProfitDetailActivity source, View root) {
        this.target = source;

        // Each lookup throws if the id is missing or the view is not of the given type; the quoted
        // description names the field in that error.
        source.bankCard = Utils.findRequiredViewAsType(root, R.id.bankCard, "field 'bankCard'", TextView.class);
        source.checkBoxGD = Utils.findRequiredViewAsType(root, R.id.checkbox_gd, "field 'checkBoxGD'", CheckBox.class);
        source.checkBoxRYX = Utils.findRequiredViewAsType(root, R.id.checkbox_ryx, "field 'checkBoxRYX'", CheckBox.class);
        source.rlTipsGD = Utils.findRequiredViewAsType(root, R.id.rl_tips_gd, "field 'rlTipsGD'", RelativeLayout.class);
        source.rlTipsRYX = Utils.findRequiredViewAsType(root, R.id.rl_tips_ryx, "field 'rlTipsRYX'", RelativeLayout.class);
        source.tvGetMoney = Utils.findRequiredViewAsType(root, R.id.tvGetMoney, "field 'tvGetMoney'", TextView.class);
        source.tvMoney = Utils.findRequiredViewAsType(root, R.id.tvMoney, "field 'tvMoney'", EditText.class);
        source.tvProfitDetailCashTime = Utils.findRequiredViewAsType(root, R.id.tvProfitDetailCashTime, "field 'tvProfitDetailCashTime'", TextView.class);
        source.tvProfitDetailMinCash = Utils.findRequiredViewAsType(root, R.id.tvProfitDetailMinCash, "field 'tvProfitDetailMinCash'", TextView.class);
        source.tvProfitDetailServiceFee = Utils.findRequiredViewAsType(root, R.id.tvProfitDetailServiceFee, "field 'tvProfitDetailServiceFee'", TextView.class);

        // The order of ids only fixes the order of clickViews; onClick receives the view itself,
        // so it must tell the six apart by id.
        int[] ids = {R.id.llBankCard, R.id.tv_protocol_gd, R.id.tv_protocol_ryx, R.id.tvTips, R.id.btnSubmit, R.id.tvGetAllMoney};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(root, ids[i], "method 'onClick'");
            // ButterKnife's debouncing listener ignores further clicks until the previous one has
            // been dispatched, so a quick double tap on submit reaches onClick once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    source.onClick(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProfitDetailActivity view = target;
        if (view == null) {
            // Calling unbind twice throws here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        view.bankCard = null;
        view.checkBoxGD = null;
        view.checkBoxRYX = null;
        view.rlTipsGD = null;
        view.rlTipsRYX = null;
        view.tvGetMoney = null;
        view.tvMoney = null;
        view.tvProfitDetailCashTime = null;
        view.tvProfitDetailMinCash = null;
        view.tvProfitDetailServiceFee = null;
        // Removing the listeners stops the views holding a reference back to the activity through
        // source.
        for (View v : clickViews) {
            v.setOnClickListener(null);
        }
        clickViews = null;
    }
}

/*
 * Assigns each of TerminalDetailActivity's eleven bound view fields from its layout and clears
 * them all in unbind. No click listeners are installed. Each lookup fails when a required view is
 * missing or has the wrong type.
 */
package com.sytalix.hdpro.tabfirst.terminalManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

/**
 * 终端详情
 */

public class TerminalDetailActivity_ViewBinding implements Unbinder {
    private TerminalDetailActivity target;

    @UiThread
    public TerminalDetailActivity_ViewBinding(TerminalDetailActivity target) {
        // Uses the window's decor view as the lookup root, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TerminalDetailActivity_ViewBinding(TerminalDetailActivity target, View source) {
        this.target = target;

        target.mTvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'mTvDeviceNum'", TextView.class);
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvCashBackTime = Utils.findRequiredViewAsType(source, R.id.tv_cashBackTime, "field 'mTvCashBackTime'", TextView.class);
        target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_userType, "field 'mTvUserType'", TextView.class);
        target.mTvActiveDate = Utils.findRequiredViewAsType(source, R.id.tvActiveDate, "field 'mTvActiveDate'", TextView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
        // Cast to ShapeTextView because bindDetail recolours it through its shape and text-colour
        // builders.
        target.mTvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bindStatus, "field 'mTvBindStatus'", ShapeTextView.class);
        target.llTransactionMoney = Utils.findRequiredViewAsType(source, R.id.llTransactionMoney, "field 'llTransactionMoney'", LinearLayout.class);
        target.rvTransactionMoney = Utils.findRequiredViewAsType(source, R.id.rvTransactionMoney, "field 'rvTransactionMoney'", RecyclerView.class);
        target.llCashBack = Utils.findRequiredViewAsType(source, R.id.llCashBack, "field 'llCashBack'", LinearLayout.class);
        target.rvCashBack = Utils.findRequiredViewAsType(source, R.id.rvCashBack, "field 'rvCashBack'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TerminalDetailActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind fails the check above.
        this.target = null;

        target.mTvDeviceNum = null;
        target.mTvOrderNum = null;
        target.mTvCashBackTime = null;
        target.mTvUserType = null;
        target.mTvActiveDate = null;
        target.mTvUserName = null;
        target.mTvBindStatus = null;
        target.llTransactionMoney = null;
        target.rvTransactionMoney = null;
        target.llCashBack = null;
        target.rvCashBack = null;
    }
}

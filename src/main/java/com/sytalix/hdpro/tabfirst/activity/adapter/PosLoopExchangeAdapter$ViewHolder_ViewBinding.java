/*
 * Looks up the five text views of one exchange-list row in the row's view and stores them on its
 * view holder; unbind clears all five.
 */
package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class PosLoopExchangeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PosLoopExchangeAdapter.ViewHolder target;

    @UiThread
    public PosLoopExchangeAdapter$ViewHolder_ViewBinding(PosLoopExchangeAdapter.ViewHolder target,
                                                         View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, throws at bind time, so the row layout
        // must define all five views with these ids.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvOverdueDate = Utils.findRequiredViewAsType(source, R.id.tvOverdueDate, "field 'tvOverdueDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosLoopExchangeAdapter.ViewHolder target = this.target;
        // The nulled target makes a repeat unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.tvTitle = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvOverdueDate = null;
    }
}

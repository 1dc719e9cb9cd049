package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import f.c.e_2;

/**
 * Binds the five text views of a POS loop exchange row.
 */
public class PosLoopExchangeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PosLoopExchangeAdapter.ViewHolder target;

    @UiThread
    public PosLoopExchangeAdapter$ViewHolder_ViewBinding(PosLoopExchangeAdapter.ViewHolder target,
                                                         View source) {
        this.target = target;

        // Every view is required and must be a TextView, or the lookup fails naming the field.
        target.tvNumber = e_2.f(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvTitle = e_2.f(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvStatus = e_2.f(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvTime = e_2.f(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvOverdueDate = e_2.f(source, R.id.tvOverdueDate, "field 'tvOverdueDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosLoopExchangeAdapter.ViewHolder target = this.target;
        // Unbind is allowed only once; the reference is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.tvTitle = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvOverdueDate = null;
    }
}

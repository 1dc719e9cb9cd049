/*
 * Binds MFragment's rvM field to the RecyclerView with id rvM in the given root view and sets it
 * back to null on unbind; unbinding a second time throws.
 */
package com.sytalix.hdpro.tabfive.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class MFragment_ViewBinding implements Unbinder {
    private MFragment target;

    @UiThread
    public MFragment_ViewBinding(MFragment target, View source) {
        this.target = target;
        target.rvM = Utils.findRequiredViewAsType(source, R.id.rvM, "field 'rvM'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeat call hits the check above.
        this.target = null;
        target.rvM = null;
    }
}

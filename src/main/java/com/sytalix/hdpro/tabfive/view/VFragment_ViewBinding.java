/*
 * Binds VFragment's rvv list and clears it on unbind.
 */
package com.sytalix.hdpro.tabfive.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class VFragment_ViewBinding implements Unbinder {
    private VFragment target;

    @UiThread
    public VFragment_ViewBinding(VFragment target, View source) {
        this.target = target;

        // Throws if rvV is missing from the inflated view or is not a RecyclerView.
        target.rvv = Utils.findRequiredViewAsType(source, R.id.rvV, "field 'rvv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the binding's target first makes a second unbind throw.
        this.target = null;
        target.rvv = null;
    }
}

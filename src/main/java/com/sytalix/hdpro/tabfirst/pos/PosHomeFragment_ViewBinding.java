/*
 * Finds PosHomeFragment's three views in the inflated layout and assigns them to its public
 * fields, then nulls those fields again on unbind.
 */
package com.sytalix.hdpro.tabfirst.pos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PosHomeFragment_ViewBinding implements Unbinder {
    private PosHomeFragment target;

    @UiThread
    public PosHomeFragment_ViewBinding(PosHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or has the wrong type, so a broken layout fails at bind time rather than on
        // first use.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.emptyDataView = Utils.findRequiredView(source, R.id.emptyDataView, "field 'emptyDataView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        PosHomeFragment target = this.target;
        // Unbinding twice throws, so unbind() may be called only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any fragment code that still reads these fields, such as a late loadList
        // callback, sees null.
        target.mRefreshLayout = null;
        target.rv = null;
        target.emptyDataView = null;
    }
}

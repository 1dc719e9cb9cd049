/*
 * Connects TeamDayFragment's three view fields to views found by id under a given root, and clears
 * them again. The constructor looks up each view in source and keeps the fragment. unbind nulls
 * those fields and the stored target, so a second unbind call throws.
 */
package com.sytalix.hdpro.tabthree.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class TeamDayFragment_ViewBinding implements Unbinder {
    private TeamDayFragment target;

    @UiThread
    public TeamDayFragment_ViewBinding(TeamDayFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error message.
        target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rvTeam, "field 'rvTeam'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamDayFragment target = this.target;
        // A null target marks the bindings as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTeam = null;
        target.llEmpty = null;
        target.refreshLayout = null;
    }
}

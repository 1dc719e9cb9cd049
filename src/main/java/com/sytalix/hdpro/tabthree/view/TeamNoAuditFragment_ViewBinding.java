/*
 * Binds TeamNoAuditFragment's six view fields by id from the inflated root, and clears them again.
 * The constructor looks up each view in source and fails on any missing id. unbind nulls every
 * field and the stored target, so calling it twice throws. No click listeners are attached here;
 * item clicks are set up through the fragment's adapter.
 */
package com.sytalix.hdpro.tabthree.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TeamNoAuditFragment_ViewBinding implements Unbinder {
    private TeamNoAuditFragment target;

    @UiThread
    public TeamNoAuditFragment_ViewBinding(TeamNoAuditFragment target, View source) {
        this.target = target;

        // The refresh layout is bound by its interface type RefreshLayout, so the layout with this id must
        // implement it.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        // findRequiredViewAsType also fails if the view with this id is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // These three are bound as plain View with no type check, so any view class works for
        // these ids. The fragment only changes their visibility.
        target.emptyDataView = Utils.findRequiredView(source, R.id.emptyDataView, "field 'emptyDataView'");
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.llSort = Utils.findRequiredView(source, R.id.llSort, "field 'llSort'");
        // tvCount is checked as a TextView because the fragment sets its text.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamNoAuditFragment target = this.target;
        // A null target marks the bindings as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.recyclerView = null;
        target.emptyDataView = null;
        target.topView = null;
        target.llSort = null;
        target.tvCount = null;

    }
}

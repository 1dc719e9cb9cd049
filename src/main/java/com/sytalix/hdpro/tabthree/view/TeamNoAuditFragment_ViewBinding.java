package com.sytalix.hdpro.tabthree.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import f.c.e_2;

import h.d0.a.b.b.j_2;

/**
 * Binds the fragment's refresh layout, list, empty and header views, and clears them on unbind.
 */
public class TeamNoAuditFragment_ViewBinding implements Unbinder {
    private TeamNoAuditFragment target;

    @UiThread
    public TeamNoAuditFragment_ViewBinding(TeamNoAuditFragment target, View source) {
        this.target = target;

        // The refresh layout is bound by its interface type j_2, so the layout with this id must
        // implement it.
        target.mRefreshLayout = e_2.f(source, R.id.refreshLayout, "field 'mRefreshLayout'", j_2.class);
        target.recyclerView = e_2.f(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // These three are bound as plain View, since only visibility is changed on them.
        target.emptyDataView = e_2.e(source, R.id.emptyDataView, "field 'emptyDataView'");
        target.topView = e_2.e(source, R.id.topView, "field 'topView'");
        target.llSort = e_2.e(source, R.id.llSort, "field 'llSort'");
        target.tvCount = e_2.f(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void a() {
        TeamNoAuditFragment target = this.target;
        // Unbinding twice throws, so the caller must unbind exactly once.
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

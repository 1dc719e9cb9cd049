/*
 * Binds ProfitItemSnActivity's list, search box, clear icon, empty view and refresh layout to its
 * fields, and nulls them in unbind.
 */
package com.sytalix.hdpro.tabfive.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ProfitItemSnActivity_ViewBinding implements Unbinder {
    private ProfitItemSnActivity target;

    @UiThread
    public ProfitItemSnActivity_ViewBinding(ProfitItemSnActivity target) {
        // The one-argument form binds against the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitItemSnActivity_ViewBinding(ProfitItemSnActivity source, View root) {
        this.target = source;

        source.rvSn = Utils.findRequiredViewAsType(root, R.id.rvSn, "field 'rvSn'", RecyclerView.class);
        source.etSn = Utils.findRequiredViewAsType(root, R.id.etSn, "field 'etSn'", EditText.class);
        source.ivDelete = Utils.findRequiredViewAsType(root, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
        // emptyDataView is bound as a plain View, so no type check is made. The other fields are
        // checked against their types, and any missing ID throws.
        source.emptyDataView = Utils.findRequiredView(root, R.id.emptyDataView, "field 'emptyDataView'");
        // The field is typed by the RefreshLayout interface, so the view under refreshLayout must
        // implement it.
        source.mRefreshLayout = Utils.findRequiredViewAsType(root, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitItemSnActivity view = target;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling target first makes a repeated unbind throw.
        target = null;
        view.rvSn = null;
        view.etSn = null;
        view.ivDelete = null;
        view.emptyDataView = null;
        view.mRefreshLayout = null;
    }
}

/*
 * Looks up the name, count and time views of one cash-back row and stores them on its view holder;
 * unbind clears them.
 */
package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class SearchDaBiaoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchDaBiaoAdapter.ViewHolder target;

    @UiThread
    public SearchDaBiaoAdapter$ViewHolder_ViewBinding(SearchDaBiaoAdapter.ViewHolder target,
                                                      View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, makes these lookups throw.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDaBiaoAdapter.ViewHolder target = this.target;
        // A second unbind throws here, as the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvCount = null;
        target.tvTime = null;
    }
}

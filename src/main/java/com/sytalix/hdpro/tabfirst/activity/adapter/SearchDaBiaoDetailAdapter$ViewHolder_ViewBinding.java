/*
 * Looks up the two text views of one cash-back detail row, tvpkid and tvzje, and stores them on
 * its view holder; unbind clears both.
 */
package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class SearchDaBiaoDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchDaBiaoDetailAdapter.ViewHolder target;

    @UiThread
    public SearchDaBiaoDetailAdapter$ViewHolder_ViewBinding(SearchDaBiaoDetailAdapter.ViewHolder target,
                                                            View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds a view other than a TextView
        // there.
        target.tvpkid = Utils.findRequiredViewAsType(source, R.id.tvpkid, "field 'tvpkid'", TextView.class);
        target.tvzje = Utils.findRequiredViewAsType(source, R.id.tvzje, "field 'tvzje'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDaBiaoDetailAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvpkid = null;
        target.tvzje = null;
    }
}

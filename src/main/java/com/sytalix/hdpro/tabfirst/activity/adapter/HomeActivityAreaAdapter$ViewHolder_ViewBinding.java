/*
 * Looks up the three views of one activity-area list item inside the item view and stores them on
 * its view holder; unbind clears them again.
 */
package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class HomeActivityAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeActivityAreaAdapter.ViewHolder target;

    @UiThread
    public HomeActivityAreaAdapter$ViewHolder_ViewBinding(HomeActivityAreaAdapter.ViewHolder target,
                                                          View source) {
        this.target = target;

        // Each lookup throws if the item layout lacks the id or holds a different view type there,
        // so the layout and the holder must stay in step.
        target.ivActivityImg = Utils.findRequiredViewAsType(source, R.id.ivActivityImg, "field 'ivActivityImg'", ImageView.class);
        target.ivActivityDefault = Utils.findRequiredViewAsType(source, R.id.ivActivityDefault, "field 'ivActivityDefault'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeActivityAreaAdapter.ViewHolder target = this.target;
        // Unbinding a second time throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivActivityImg = null;
        target.ivActivityDefault = null;
        target.tvTitle = null;
    }
}

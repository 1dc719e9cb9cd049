/*
 * Looks up the progress bar of one progress-list row and stores it on the view holder; unbind
 * clears it and throws if called a second time.
 */
package com.sytalix.hdpro.tabfirst.activity.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class ProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProgressAdapter.ViewHolder target;

    @UiThread
    public ProgressAdapter$ViewHolder_ViewBinding(ProgressAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout has no ProgressBar with this id.
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgressAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pb = null;
    }
}

/*
 * Binds SearchPosFragment's subtitle container and summary TextView from its layout and nulls both
 * fields on unbind; a missing id throws at bind time.
 */
package com.sytalix.hdpro.tabfirst.pos;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class SearchPosFragment_ViewBinding implements Unbinder {
    private SearchPosFragment target;

    @UiThread
    public SearchPosFragment_ViewBinding(SearchPosFragment target, View source) {
        this.target = target;

        target.llSubTitle = Utils.findRequiredView(source, R.id.llSubTitle, "field 'llSubTitle'");
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchPosFragment target = this.target;
        // A cleared binding has a null target, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSubTitle = null;
        target.tvData = null;
    }
}

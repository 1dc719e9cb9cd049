/*
 * Binds ProfitItemActivity's pager, two tab labels and toolbar title to its fields, failing fast
 * if any is missing, and clears them again in unbind.
 */
package com.sytalix.hdpro.tabfive.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

public class ProfitItemActivity_ViewBinding implements Unbinder {
    private ProfitItemActivity target;

    @UiThread
    public ProfitItemActivity_ViewBinding(ProfitItemActivity target) {
        // An activity binds against its window's decor view, so lookups search the whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitItemActivity_ViewBinding(ProfitItemActivity source, View view) {
        this.target = source;

        // Each lookup throws if the ID is absent or the view has another type.
        source.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        source.stvM = Utils.findRequiredViewAsType(view, R.id.stvM, "field 'stvM'", ShapeTextView.class);
        source.stvV = Utils.findRequiredViewAsType(view, R.id.stvV, "field 'stvV'", ShapeTextView.class);
        source.ab_title = Utils.findRequiredViewAsType(view, R.id.ab_title, "field 'ab_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitItemActivity profitView = target;
        if (profitView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Target is nulled before the fields, so a second unbind hits the exception instead of
        // clearing again.
        target = null;
        profitView.viewPager = null;
        profitView.stvM = null;
        profitView.stvV = null;
        profitView.ab_title = null;
    }
}

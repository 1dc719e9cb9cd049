/*
 * Connects MainActivity's tab layouts to its fields and to its onClick handler. The constructor
 * looks up the four tab views under a root view. It stores the three that MainActivity declares as
 * fields on the activity, and wires all four to onClick through debouncing listeners. Its own view
 * references let unbind remove those listeners and clear the fields, and it can run only once.
 */
package com.sytalix.hdpro;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View tab4LayoutView;
    private View tab6LayoutView;
    private View tab3LayoutView;
    private View tab1LayoutView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing. The view is kept
        // both on the target and here, so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tab4Layout, "field 'tab4Layout' and method 'onClick'");
        target.tab4Layout = view;
        tab4LayoutView = view;
        // Drops rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab6Layout, "field 'tab6Layout' and method 'onClick'");
        target.tab6Layout = view;
        tab6LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab3Layout, "field 'tab3Layout' and method 'onClick'");
        target.tab3Layout = view;
        tab3LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tab1Layout has no field on MainActivity, so it is only wired for clicks.
        view = Utils.findRequiredView(source, R.id.tab1Layout, "method 'onClick'");
        tab1LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tab4Layout = null;
        target.tab6Layout = null;
        target.tab3Layout = null;

        tab4LayoutView.setOnClickListener(null);
        tab4LayoutView = null;
        tab6LayoutView.setOnClickListener(null);
        tab6LayoutView = null;
        tab3LayoutView.setOnClickListener(null);
        tab3LayoutView = null;
        tab1LayoutView.setOnClickListener(null);
        tab1LayoutView = null;
    }
}

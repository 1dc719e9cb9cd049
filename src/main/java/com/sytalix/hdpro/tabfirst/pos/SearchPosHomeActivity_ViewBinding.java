/*
 * Binds SearchPosHomeActivity's five views from its layout and routes clicks on the scan button to
 * the activity's onClick. On unbind it nulls the fields and removes that listener.
 */
package com.sytalix.hdpro.tabfirst.pos;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sytalix.hdpro.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchPosHomeActivity_ViewBinding implements Unbinder {
    private SearchPosHomeActivity target;
    private View clickView;

    @UiThread
    public SearchPosHomeActivity_ViewBinding(SearchPosHomeActivity target) {
        // Activities bind against the window's decor view, which holds the content added by
        // setContentView, so binding must happen after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPosHomeActivity_ViewBinding(SearchPosHomeActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);

        // The scan button is looked up once as a plain View so the click listener can be attached,
        // then cast to ImageView for the field; the message names both uses in case the id is
        // missing.
        clickView = Utils.findRequiredView(source, R.id.ivBarCode, "field 'ivBarCode' and method 'onClick'");
        target.ivBarCode = Utils.castView(clickView, R.id.ivBarCode, "field 'ivBarCode'", ImageView.class);
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has
        // finished being handled, so a double tap does not start two permission flows.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchPosHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.etSearch = null;
        target.ivBarCode = null;
        target.ivClear = null;
        target.viewpager = null;

        // clickView is kept as a field so its listener can be detached here; that listener holds
        // the activity through the captured target.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}

/*
 * Binds TeamFragment's image, tab layout and pager fields, and sends clicks on the right image and
 * the back view to its onClick. The constructor finds each view by id in source. It keeps the two
 * clickable views so that unbind can remove their listeners. unbind nulls the fragment's fields
 * and this object's references, so a second call throws.
 */
package com.sytalix.hdpro.tabthree.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sytalix.hdpro.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TeamFragment_ViewBinding implements Unbinder {
    private TeamFragment target;

    private View rightImgClickView;
    private View backView;

    @UiThread
    public TeamFragment_ViewBinding(TeamFragment target, View source) {
        this.target = target;

        View view;
        // This view is both a field and a click source, so it is looked up once, then cast and
        // kept in rightImgClickView. The message names both uses for the missing-view error.
        view = Utils.findRequiredView(source, R.id.rightImgView, "field 'rightImgView' and method 'onClick'");
        target.rightImgView = Utils.castView(view, R.id.rightImgView, "field 'rightImgView'", ImageView.class);
        rightImgClickView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick,
        // which forwards the clicked view to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);

        // The back view has no field in the fragment, so only its click handler is bound, and the
        // message names only the method.
        view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        TeamFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightImgView = null;
        target.mTabLayout = null;
        target.viewpager = null;

        // Removing the listeners ensures the views no longer hold the anonymous listeners, which
        // refer to the fragment.
        rightImgClickView.setOnClickListener(null);
        rightImgClickView = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}

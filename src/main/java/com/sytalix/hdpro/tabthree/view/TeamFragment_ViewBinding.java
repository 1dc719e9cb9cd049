package com.sytalix.hdpro.tabthree.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sytalix.hdpro.R;

import f.c.c_2;
import f.c.e_2;

/**
 * Binds the views and wires both onClick ids back to TeamFragment.onClick.
 */
public class TeamFragment_ViewBinding implements Unbinder {
    private TeamFragment target;

    private View rightImgClickView;
    private View backView;

    @UiThread
    public TeamFragment_ViewBinding(TeamFragment target, View source) {
        this.target = target;

        View view;
        // The right image is both a bound field and a click target, so the view is kept to detach
        // its listener on unbind.
        view = e_2.e(source, R.id.rightImgView, "field 'rightImgView' and method 'onClick'");
        target.rightImgView = e_2.c(view, R.id.rightImgView, "field 'rightImgView'", ImageView.class);
        rightImgClickView = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        target.mTabLayout = e_2.f(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.viewpager = e_2.f(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);

        // backView is only a click target, not a field, yet it still needs a stored reference to
        // be unregistered.
        view = e_2.e(source, R.id.backView, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void a() {
        TeamFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightImgView = null;
        target.mTabLayout = null;
        target.viewpager = null;

        // Listeners are removed so the detached views no longer call into the fragment after
        // unbind.
        rightImgClickView.setOnClickListener(null);
        rightImgClickView = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}

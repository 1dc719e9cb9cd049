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

import f.c.c_2;
import f.c.e_2;

/**
 * Binds the activity's views and the scan-button click; unbinding removes the listener.
 */
public class SearchPosHomeActivity_ViewBinding implements Unbinder {
    private SearchPosHomeActivity target;
    private View clickView;

    @UiThread
    public SearchPosHomeActivity_ViewBinding(SearchPosHomeActivity target) {
        // The one-argument form binds against the window's decor view, so setContentView must run
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPosHomeActivity_ViewBinding(SearchPosHomeActivity target, View source) {
        this.target = target;

        target.mTabLayout = e_2.f(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
        target.etSearch = e_2.f(source, R.id.etSearch, "field 'etSearch'", EditText.class);

        // The scan button is fetched once as a plain View. The same instance is then cast to
        // ImageView for the field and used as the click source.
        clickView = e_2.e(source, R.id.ivBarCode, "field 'ivBarCode' and method 'onClick'");
        target.ivBarCode = e_2.c(clickView, R.id.ivBarCode, "field 'ivBarCode'", ImageView.class);
        clickView.setOnClickListener(new c_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });

        target.ivClear = e_2.f(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
        target.viewpager = e_2.f(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void a() {
        SearchPosHomeActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.etSearch = null;
        target.ivBarCode = null;
        target.ivClear = null;
        target.viewpager = null;

        // Removing the listener drops the listener's reference to the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}

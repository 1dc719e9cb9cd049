/*
 * Attaches the stl tab strip and the viewPager of an ExtensionFragment to the views in its root
 * layout, using Utils.findRequiredViewAsType, which throws if an id is absent or of another type;
 * unbind clears both fields.
 */
package com.sytalix.hdpro.tabfive.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.SlidingTabLayout;

public class ExtensionFragment_ViewBinding implements Unbinder {
    private ExtensionFragment target;

    @UiThread
    public ExtensionFragment_ViewBinding(ExtensionFragment target, View source) {
        this.target = target;
        target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtensionFragment target = this.target;
        if (target == null) {
            // A binding can be cleared only once, so a second unbind throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.stl = null;
        target.viewPager = null;
    }
}

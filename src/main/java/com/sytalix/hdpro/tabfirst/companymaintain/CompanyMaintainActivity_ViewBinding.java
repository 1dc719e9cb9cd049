/*
 * Fills CompanyMaintainActivity's tab strip and pager fields from a view tree and clears them
 * again. The one-argument constructor searches the activity's window decor view, and unbind nulls
 * both fields and its own target, so it works only once.
 */
package com.sytalix.hdpro.tabfirst.companymaintain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class CompanyMaintainActivity_ViewBinding implements Unbinder {
  private CompanyMaintainActivity target;

  @UiThread
  public CompanyMaintainActivity_ViewBinding(CompanyMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMaintainActivity_ViewBinding(CompanyMaintainActivity target, View source) {
    this.target = target;

    // Each lookup throws instead of leaving the field null when the id is absent or holds another
    // widget type, and the quoted field name appears in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMaintainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewpager = null;
  }
}

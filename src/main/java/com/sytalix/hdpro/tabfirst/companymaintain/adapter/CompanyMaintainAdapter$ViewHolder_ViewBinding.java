/*
 * Attaches the four row widgets of a CompanyMaintainAdapter.ViewHolder by id from the given row
 * view, and unbind releases them again. The holder's own constructor starts this binding, so the
 * fields are set before the adapter first calls bind.
 */
package com.sytalix.hdpro.tabfirst.companymaintain.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class CompanyMaintainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyMaintainAdapter.ViewHolder target;

  @UiThread
  public CompanyMaintainAdapter$ViewHolder_ViewBinding(CompanyMaintainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.lvPhoneCall = Utils.findRequiredViewAsType(source, R.id.lvPhoneCall, "field 'lvPhoneCall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMaintainAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once; target is cleared before the fields so that check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.lvPhoneCall = null;
  }
}

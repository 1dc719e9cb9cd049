/*
 * Finds a service-provider row's title and value text views by id and assigns them to the holder.
 * unbind clears both fields and throws IllegalStateException if the binding was already cleared.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class ChooseServiceProviderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseServiceProviderAdapter.ViewHolder target;

  @UiThread
  public ChooseServiceProviderAdapter$ViewHolder_ViewBinding(ChooseServiceProviderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleValue = Utils.findRequiredViewAsType(source, R.id.tvTitleValue, "field 'tvTitleValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseServiceProviderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleValue = null;
  }
}

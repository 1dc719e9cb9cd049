/*
 * Binds the ConfirmOrderAdapter.ViewHolder fields to the views of an inflated item. The
 * constructor finds the icon and four text views by id and casts each to its field type, and
 * unbind sets the same fields back to null. findRequiredViewAsType throws if an id is missing or
 * has another type, so the item layout must hold all five ids.
 */
package com.sytalix.hdpro.tabfour.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;
import com.libray.basetools.view.imageview.RoundImageView;

import butterknife.internal.Utils;

public class ConfirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks this binding as already released and makes a second
   * unbind call throw.
   */
  private ConfirmOrderAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderAdapter$ViewHolder_ViewBinding(ConfirmOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPropDetail = Utils.findRequiredViewAsType(source, R.id.tvPropDetail, "field 'tvPropDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvUnit = null;
    target.tvPrice = null;
    target.tvPropDetail = null;
  }
}

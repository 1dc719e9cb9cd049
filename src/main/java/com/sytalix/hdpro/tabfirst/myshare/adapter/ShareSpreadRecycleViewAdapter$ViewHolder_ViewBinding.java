/*
 * Binds ShareSpreadRecycleViewAdapter.ViewHolder's picIv and nameTv to the views with ids picIv
 * and nameTv, and clears both references in unbind.
 */
package com.sytalix.hdpro.tabfirst.myshare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class ShareSpreadRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareSpreadRecycleViewAdapter.ViewHolder target;

  @UiThread
  public ShareSpreadRecycleViewAdapter$ViewHolder_ViewBinding(
      ShareSpreadRecycleViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the quoted field, if the view is missing or is of the
    // wrong type.
    target.picIv = Utils.findRequiredViewAsType(source, R.id.picIv, "field 'picIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareSpreadRecycleViewAdapter.ViewHolder target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picIv = null;
    target.nameTv = null;
  }
}

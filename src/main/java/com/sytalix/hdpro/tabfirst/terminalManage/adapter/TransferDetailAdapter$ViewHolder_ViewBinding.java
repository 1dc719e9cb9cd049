/*
 * Attaches the four TextView fields of TransferDetailAdapter.ViewHolder to ids tv_name, tv_value,
 * tv_value1 and tvTransferBack in the item view, and detaches them on unbind.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class TransferDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferDetailAdapter.ViewHolder target;

  @UiThread
  public TransferDetailAdapter$ViewHolder_ViewBinding(TransferDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Field names differ from the snake_case ids here. The string argument only feeds the error
    // message when the view is missing or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvTransferBack = Utils.findRequiredViewAsType(source, R.id.tvTransferBack, "field 'tvTransferBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferDetailAdapter.ViewHolder target = this.target;
    // Throws when called a second time, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.tvValue1 = null;
    target.tvTransferBack = null;
  }
}

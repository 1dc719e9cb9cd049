/*
 * Wires TransferRecordFilterPop to its inflated layout: it assigns mRvGiftType and routes clicks
 * on tvReset and tvConfirm to the popup's onClick. Both click handlers are ButterKnife
 * DebouncingOnClickListener instances, which suppress rapid repeated taps. The two views are kept
 * so unbind can detach the handlers.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class TransferRecordFilterPop_ViewBinding implements Unbinder {
  private TransferRecordFilterPop target;

  /**
   * Held only so unbind can remove the click handler installed on it.
   */
  private View resetView;

  private View confirmView;

  @UiThread
  public TransferRecordFilterPop_ViewBinding(final TransferRecordFilterPop target, View source) {
    this.target = target;

    View view;
    target.mRvGiftType = Utils.findRequiredViewAsType(source, R.id.mRvGiftType, "field 'mRvGiftType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    confirmView = view;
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
    TransferRecordFilterPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGiftType = null;

    // Removing the handlers stops later clicks from reaching a popup whose bindings are already
    // cleared.
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

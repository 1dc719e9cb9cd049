/*
 * Binds the single TextView field of the filter popup's chip holder to id tv and clears it on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class TransferRecordFilterPop$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferRecordFilterPop.MyAdapter.ViewHolder target;

  @UiThread
  public TransferRecordFilterPop$MyAdapter$ViewHolder_ViewBinding(TransferRecordFilterPop.MyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with a message naming field 'tv' if the chip layout lacks that id or the view is not a
    // TextView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferRecordFilterPop.MyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}

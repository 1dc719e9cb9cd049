/*
 * Connects TransactionMoneyAdapter.ViewHolder's title, value and arrow fields to their views by id
 * when constructed, failing with a message naming the field if a view is missing or of another
 * type, and nulls them again on unbind.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class TransactionMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionMoneyAdapter.ViewHolder target;

  @UiThread
  public TransactionMoneyAdapter$ViewHolder_ViewBinding(TransactionMoneyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleValue = Utils.findRequiredViewAsType(source, R.id.tvTitleValue, "field 'tvTitleValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionMoneyAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleValue = null;
    target.ivArrow = null;
  }
}

/*
 * Fills the six view fields of a transfer-record row by id. The end-time field comes from
 * R.id.tv_cash_back_end_time, and the order-name badge is a ShapeTextView. unbind sets them back
 * to null. Because target is cleared first, a repeated unbind throws IllegalStateException instead
 * of running twice.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class ChooseTransferRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseTransferRecordAdapter.ViewHolder target;

  @UiThread
  public ChooseTransferRecordAdapter$ViewHolder_ViewBinding(ChooseTransferRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.stvOrderName = Utils.findRequiredViewAsType(source, R.id.stvOrderName, "field 'stvOrderName'", ShapeTextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_cash_back_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTransferRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvName = null;
    target.tvOrderNum = null;
    target.tvContent = null;
    target.stvOrderName = null;
    target.tvEndTime = null;
  }
}

/*
 * Connects the seven view fields of TerminalQueryAdapter.ViewHolder to their views in an inflated
 * item layout, and releases them again. The constructor looks up each id in the source view
 * through ButterKnife's Utils.findRequiredViewAsType, which fails with an error naming the field
 * when the id is absent or the view has another type. unbind nulls every field and may run only
 * once per binding.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TerminalQueryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TerminalQueryAdapter.ViewHolder target;

  @UiThread
  public TerminalQueryAdapter$ViewHolder_ViewBinding(TerminalQueryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBindStatus = Utils.findRequiredViewAsType(source, R.id.tvBindStatus, "field 'tvBindStatus'", ShapeTextView.class);
    target.tvSerialNum = Utils.findRequiredViewAsType(source, R.id.tvSerialNum, "field 'tvSerialNum'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", RoundedImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.stvDetail = Utils.findRequiredViewAsType(source, R.id.stvDetail, "field 'stvDetail'", ShapeTextView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.ivCopy, "field 'ivCopy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalQueryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind; target is cleared before the fields for that reason.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindStatus = null;
    target.tvSerialNum = null;
    target.ivPic = null;
    target.tvTime = null;
    target.tvProductName = null;
    target.stvDetail = null;
    target.ivCopy = null;
  }
}

/*
 * Binds QrCodeShareAdapter.ViewHolder's picIv to the ImageView with id iv inside the item view,
 * and clears that reference again in unbind.
 */
package com.sytalix.hdpro.tabfirst.myshare.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class QrCodeShareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QrCodeShareAdapter.ViewHolder target;

  @UiThread
  public QrCodeShareAdapter$ViewHolder_ViewBinding(QrCodeShareAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.picIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'picIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeShareAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picIv = null;
  }
}

/*
 * Binds the single ivIcon field of MyOrderImageAdapter.ViewHolder to the RoundImageView with that
 * id in a thumbnail item. unbind sets the field back to null and throws if it is called a second
 * time.
 */
package com.sytalix.hdpro.tabfour.order.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;
import com.libray.basetools.view.imageview.RoundImageView;

import butterknife.internal.Utils;

public class MyOrderImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOrderImageAdapter.ViewHolder target;

  @UiThread
  public MyOrderImageAdapter$ViewHolder_ViewBinding(MyOrderImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the thumbnail layout lacks ivIcon or if that view is not a RoundImageView.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
  }
}

/*
 * Connects the grid item holder's title, two value TextViews and arrow ImageView to the views in
 * the item layout by id, and nulls all four fields in unbind. The holder may read these fields
 * only after this constructor has run and before unbind.
 */
package com.sytalix.hdpro.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class CommonGridViewItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonGridViewItemAdapter.ViewHolder target;

  @UiThread
  public CommonGridViewItemAdapter$ViewHolder_ViewBinding(
      CommonGridViewItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is absent from the
    // layout or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleValue1 = Utils.findRequiredViewAsType(source, R.id.tvTitleValue1, "field 'tvTitleValue1'", TextView.class);
    target.tvTitleValue = Utils.findRequiredViewAsType(source, R.id.tvTitleValue, "field 'tvTitleValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGridViewItemAdapter.ViewHolder target = this.target;
    // unbind may run only once; it nulls target first, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleValue1 = null;
    target.tvTitleValue = null;
    target.ivArrow = null;
  }
}

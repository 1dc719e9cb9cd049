/*
 * Connects the detail row holder's title, two value TextViews, the value container and the arrow
 * ImageView to views in the row layout by id, and nulls all five fields in unbind. A missing id or
 * a view of the wrong type throws IllegalStateException naming the field.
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

public class CommonListViewDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonListViewDetailAdapter.ViewHolder target;

  @UiThread
  public CommonListViewDetailAdapter$ViewHolder_ViewBinding(
      CommonListViewDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleValue1 = Utils.findRequiredViewAsType(source, R.id.tvTitleValue1, "field 'tvTitleValue1'", TextView.class);
    // llValue is looked up as a plain View, since the holder declares it as View.
    target.llValue = Utils.findRequiredView(source, R.id.llValue, "field 'llValue'");
    target.tvTitleValue = Utils.findRequiredViewAsType(source, R.id.tvTitleValue, "field 'tvTitleValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonListViewDetailAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first unbind, any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleValue1 = null;
    target.llValue = null;
    target.tvTitleValue = null;
    target.ivArrow = null;
  }
}

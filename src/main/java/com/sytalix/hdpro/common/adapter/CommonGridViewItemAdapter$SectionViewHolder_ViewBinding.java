/*
 * Connects the section holder's three fields to views in the item view by id, and nulls them in
 * unbind. Any missing id or wrong view type throws IllegalStateException naming the field. After
 * one unbind, target is null, so a second unbind throws instead of clearing twice.
 */
package com.sytalix.hdpro.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class CommonGridViewItemAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private CommonGridViewItemAdapter.SectionViewHolder target;

  @UiThread
  public CommonGridViewItemAdapter$SectionViewHolder_ViewBinding(
      CommonGridViewItemAdapter.SectionViewHolder target, View source) {
    this.target = target;

    // findRequiredView returns a plain View without a cast, matching the View-typed fields it
    // fills.
    target.llSectionView = Utils.findRequiredView(source, R.id.llSectionView, "field 'llSectionView'");
    target.llTitleView = Utils.findRequiredView(source, R.id.llTitleView, "field 'llTitleView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGridViewItemAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSectionView = null;
    target.llTitleView = null;
    target.tvTitle = null;
  }
}

/*
 * Connects a footer holder's tvTitle field to the TextView in its item view, and clears the field
 * again in unbind. The constructor throws IllegalStateException if the id is missing or is not a
 * TextView. unbind works only once, because a second call finds target null and throws.
 */
package com.sytalix.hdpro.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class CommonGridViewItemAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private CommonGridViewItemAdapter.FooterViewHolder target;

  @UiThread
  public CommonGridViewItemAdapter$FooterViewHolder_ViewBinding(
      CommonGridViewItemAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonGridViewItemAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}

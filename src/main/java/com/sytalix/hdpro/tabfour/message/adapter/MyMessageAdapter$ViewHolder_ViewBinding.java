/*
 * Binds a MyMessageAdapter.ViewHolder to four ids and clears them again on unbind. One holder type
 * serves both row layouts, so any layout used with it must contain all four ids, or the lookups
 * throw.
 */
package com.sytalix.hdpro.tabfour.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class MyMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMessageAdapter.ViewHolder holder;

  @UiThread
  public MyMessageAdapter$ViewHolder_ViewBinding(MyMessageAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.vUnReadFlag = Utils.findRequiredView(source, R.id.vUnReadFlag, "field 'vUnReadFlag'");
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageAdapter.ViewHolder holder = this.holder;
    // Only one unbind per binding is allowed; a second call throws because holder is already null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.vUnReadFlag = null;
    holder.tvTitle = null;
    holder.tvCreateTime = null;
    holder.tvContent = null;
  }
}

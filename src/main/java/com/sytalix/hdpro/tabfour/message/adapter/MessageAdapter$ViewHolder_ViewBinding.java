/*
 * Connects a MessageAdapter.ViewHolder to the views inside one inflated row and later disconnects
 * it. ButterKnife.bind in the holder's constructor reaches this constructor, which looks up all
 * seven ids in the source view and writes each result into the holder's public fields. unbind
 * clears those fields and works once per binding.
 */
package com.sytalix.hdpro.tabfour.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ViewHolder holder;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // A missing id makes the lookup throw, with the quoted field text naming the field in the
    // message. The AsType variants also fail when the found view is not of the given class.
    holder.vUnReadFlag = Utils.findRequiredView(source, R.id.vUnReadFlag, "field 'vUnReadFlag'");
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    holder.tvMessageAd = Utils.findRequiredViewAsType(source, R.id.tvMessageAd, "field 'tvMessageAd'", TextView.class);
    holder.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    holder.rlDetail = Utils.findRequiredViewAsType(source, R.id.rlDetail, "field 'rlDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ViewHolder holder = this.holder;
    // A second unbind call ends here with an exception, because the first call already nulled the
    // stored holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.vUnReadFlag = null;
    holder.tvTitle = null;
    holder.ivMessage = null;
    holder.tvMessageAd = null;
    holder.tvCreateTime = null;
    holder.tvContent = null;
    holder.rlDetail = null;
  }
}

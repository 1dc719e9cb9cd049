/*
 * Binds the views of a TeamPartnerAdapter.ViewHolder from an inflated item view and clears them on
 * unbind. The constructor fills the holder's avatar, level, name, count, amount and content
 * fields, and unbind nulls the same eight fields once.
 */
package com.sytalix.hdpro.tabthree.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytalix.hdpro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TeamPartnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as used up.
   */
  private TeamPartnerAdapter.ViewHolder target;

  @UiThread
  public TeamPartnerAdapter$ViewHolder_ViewBinding(TeamPartnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.ivLevel, "field 'ivLevel'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131297922, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, 2131297773, "field 'tvCount'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tvCount2, "field 'tvCount2'", TextView.class);
    target.tvMouthMoney = Utils.findRequiredViewAsType(source, R.id.tvMouthMoney, "field 'tvMouthMoney'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    // Looked up as a LinearLayout; a view of another class at this id makes the lookup throw.
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPartnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above rather than nulling the fields
    // twice.
    this.target = null;

    target.iv = null;
    target.ivLevel = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvCount2 = null;
    target.tvMouthMoney = null;
    target.tvLevel = null;
    target.clContent = null;
  }
}

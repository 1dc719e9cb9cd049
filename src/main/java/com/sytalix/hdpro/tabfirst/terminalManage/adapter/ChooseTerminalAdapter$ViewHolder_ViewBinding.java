/*
 * Assigns the four views of a terminal row to the holder. The layout's R.id.itemView container
 * becomes llItemView, and the other three are the device-number text, check icon and copy icon.
 * unbind nulls all four fields and rejects a second call with IllegalStateException.
 */
package com.sytalix.hdpro.tabfirst.terminalManage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class ChooseTerminalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseTerminalAdapter.ViewHolder target;

  @UiThread
  public ChooseTerminalAdapter$ViewHolder_ViewBinding(ChooseTerminalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llItemView = Utils.findRequiredViewAsType(source, R.id.itemView, "field 'llItemView'", LinearLayout.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.ivCopy, "field 'ivCopy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTerminalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItemView = null;
    target.tvDeviceNum = null;
    target.ivCheck = null;
    target.ivCopy = null;
  }
}

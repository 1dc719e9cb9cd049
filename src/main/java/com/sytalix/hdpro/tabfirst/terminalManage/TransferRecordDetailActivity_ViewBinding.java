/*
 * Connects the activity's five view fields to views found by id in the layout, on top of the base
 * binding done by super. The one-argument constructor searches the window's decor view. The
 * two-argument constructor searches the given root. Each lookup fails with an error naming the
 * field if the id is missing or has the wrong type. unbind may run only once: it nulls this
 * class's fields and then lets the base class clear its own.
 */
package com.sytalix.hdpro.tabfirst.terminalManage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity_ViewBinding;

import butterknife.internal.Utils;

public class TransferRecordDetailActivity_ViewBinding extends MyBaseRecycleViewActivity_ViewBinding {
  private TransferRecordDetailActivity target;

  @UiThread
  public TransferRecordDetailActivity_ViewBinding(TransferRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferRecordDetailActivity_ViewBinding(TransferRecordDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.rlBottomBack = Utils.findRequiredViewAsType(source, R.id.rlBottomBack, "field 'rlBottomBack'", RelativeLayout.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tvBind, "field 'tvBind'", TextView.class);
    target.tvUnBind = Utils.findRequiredViewAsType(source, R.id.tvUnBind, "field 'tvUnBind'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferRecordDetailActivity target = this.target;
    // A second unbind() call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBottomBack = null;
    target.mTvCount = null;
    target.tvBind = null;
    target.tvUnBind = null;
    target.tvBack = null;

    // The base fields are cleared last, after this subclass's own.
    super.unbind();
  }
}

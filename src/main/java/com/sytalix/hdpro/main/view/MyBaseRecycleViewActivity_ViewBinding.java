/*
 * Binds the refresh layout, list and empty view of a MyBaseRecycleViewActivity into the activity's
 * fields, and clears them again on unbind. The one-argument constructor looks the views up under
 * the window's decor view, and unbind may run only once, since a second call throws.
 */
package com.sytalix.hdpro.main.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sytalix.hdpro.R;

public class MyBaseRecycleViewActivity_ViewBinding implements Unbinder {
  private MyBaseRecycleViewActivity target;

  @UiThread
  public MyBaseRecycleViewActivity_ViewBinding(MyBaseRecycleViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBaseRecycleViewActivity_ViewBinding(MyBaseRecycleViewActivity target, View source) {
    this.target = target;

    // A required view throws when its id is missing or has another type, while emptyDataView may
    // be absent and then stays null.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyDataView = Utils.findOptionalViewAsType(source, R.id.emptyDataView, "field 'emptyDataView'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBaseRecycleViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.emptyDataView = null;
  }
}

/*
 * Binds the nine view fields of MyBankActivity by id and routes the clicks of both add buttons to
 * its onClick. The constructor fills the fields and attaches debouncing listeners, keeping the two
 * clickable views here; unbind clears the fields, detaches those two listeners, and throws if the
 * binding was already cleared.
 */
package com.sytalix.hdpro.tabfour.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyBankActivity_ViewBinding implements Unbinder {
  private MyBankActivity target;

  private View tvAddView;

  private View tvAdd2View;

  @UiThread
  public MyBankActivity_ViewBinding(MyBankActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw IllegalStateException with the quoted
    // description when an id is missing from source, and castView fails when the view has another
    // class.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layoutAb, "field 'layoutAb'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", ShapeTextView.class);
    tvAddView = view;
    // Both listeners call the same onClick, which tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAdd2, "field 'tvAdd2' and method 'onClick'");
    target.tvAdd2 = Utils.castView(view, R.id.tvAdd2, "field 'tvAdd2'", ShapeTextView.class);
    tvAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing anything else is what makes a second unbind throw; the
    // listeners are removed through tvAddView and tvAdd2View so that the views stop holding the
    // activity.
    MyBankActivity target = this.target;
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.tvAdd = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAdd2 = null;
    target.contentView = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvAdd2View.setOnClickListener(null);
    tvAdd2View = null;
  }
}

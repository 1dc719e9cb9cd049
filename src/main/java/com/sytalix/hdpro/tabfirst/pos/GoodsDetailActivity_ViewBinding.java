/*
 * Connects GoodsDetailActivity's view fields and its onClick handler to views in the layout, and
 * undoes both in unbind. The one-argument constructor searches the window's decor view. llBuy,
 * ivBack and llSelected get click listeners that forward to target.onClick, and those views are
 * kept in buyView, backView and selectedView so unbind can detach the listeners. unbind runs once;
 * a second call throws.
 */
package com.sytalix.hdpro.tabfirst.pos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.youth.banner.Banner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; tvBuy refers to the same view.
   */
  private View buyView;

  private View backView;

  private View selectedView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tvSelected, "field 'tvSelected'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tvFree, "field 'tvFree'", TextView.class);
    target.llFree = Utils.findRequiredViewAsType(source, R.id.llFree, "field 'llFree'", LinearLayout.class);
    target.ivGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ivGoodsDetail, "field 'ivGoodsDetail'", ImageView.class);
    View view;
    // llBuy is looked up once, cast to TextView for tvBuy and given the click route; a missing
    // view or wrong type fails here, naming the quoted field and method.
    view = Utils.findRequiredView(source, R.id.llBuy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.llBuy, "field 'tvBuy'", TextView.class);
    buyView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to
    // target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerSize = Utils.findRequiredViewAsType(source, R.id.bannerSize, "field 'bannerSize'", ShapeTextView.class);
    target.bannerNumber = Utils.findRequiredViewAsType(source, R.id.bannerNumber, "field 'bannerNumber'", ShapeTextView.class);
    // llSelected has no field, only the click route, so the view is kept just in selectedView.
    view = Utils.findRequiredView(source, R.id.llSelected, "method 'onClick'");
    selectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes a repeat call fail at the check above.
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvSelected = null;
    target.tvFree = null;
    target.llFree = null;
    target.ivGoodsDetail = null;
    target.tvBuy = null;
    target.ivBack = null;
    target.banner = null;
    target.bannerSize = null;
    target.bannerNumber = null;

    // Removing the listeners drops the references to the activity that the views held through
    // them.
    buyView.setOnClickListener(null);
    buyView = null;
    backView.setOnClickListener(null);
    backView = null;
    selectedView.setOnClickListener(null);
    selectedView = null;
  }
}

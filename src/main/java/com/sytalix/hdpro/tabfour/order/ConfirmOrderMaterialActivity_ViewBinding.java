/*
 * Connects ConfirmOrderMaterialActivity to its layout for ButterKnife. The constructor finds each
 * required view in the source view and stores it in the activity's field. It also gives the three
 * clickable views a debouncing listener that forwards to the activity's onClick. unbind reverses
 * this by nulling the fields and removing the listeners, and it may run only once.
 */
package com.sytalix.hdpro.tabfour.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytalix.hdpro.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmOrderMaterialActivity_ViewBinding implements Unbinder {
  private ConfirmOrderMaterialActivity target;

  private View tvPermissionView;

  private View llAddressView;

  private View tvConfirmOrderView;

  @UiThread
  public ConfirmOrderMaterialActivity_ViewBinding(ConfirmOrderMaterialActivity target) {
    // Without an explicit source, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderMaterialActivity_ViewBinding(final ConfirmOrderMaterialActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout and the fields must stay in step.
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvFullAddress = Utils.findRequiredViewAsType(source, R.id.tvFullAddress, "field 'tvFullAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.shopTotal = Utils.findRequiredViewAsType(source, R.id.shop_total, "field 'shopTotal'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.fee, "field 'fee'", TextView.class);
    // tvPermission is both a field and a click target, so it is found once, then cast, and the raw
    // view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tvPermission, "field 'tvPermission' and method 'onClick'");
    target.tvPermission = Utils.castView(view, R.id.tvPermission, "field 'tvPermission'", TextView.class);
    tvPermissionView = view;
    // The debouncing listener lets one click through and drops rapid repeat clicks until it
    // re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvAddressEmpty = Utils.findRequiredViewAsType(source, R.id.tvAddressEmpty, "field 'tvAddressEmpty'", TextView.class);
    target.llAddressDetail = Utils.findRequiredViewAsType(source, R.id.llAddressDetail, "field 'llAddressDetail'", LinearLayout.class);
    // llAddress and tvConfirmOrder have no field in the activity; only their views are kept here,
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.llAddress, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirmOrder, "method 'onClick'");
    tvConfirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderMaterialActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice1 = null;
    target.tvPersonName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvFullAddress = null;
    target.recyclerView = null;
    target.shopTotal = null;
    target.fee = null;
    target.tvPermission = null;
    target.tvAddressEmpty = null;
    target.llAddressDetail = null;

    // Removing the listeners stops the views from holding this binding and, through it, the
    // activity.
    tvPermissionView.setOnClickListener(null);
    tvPermissionView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvConfirmOrderView.setOnClickListener(null);
    tvConfirmOrderView = null;
  }
}

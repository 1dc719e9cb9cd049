/*
 * Fills the fifteen view fields of MyOrderAdapter.ViewHolder from an inflated order row, and
 * clears them again in unbind. The constructor runs findRequiredViewAsType for each typed field
 * and casts to the declared class, so the row layout must contain every id with a matching view
 * type or binding throws. Several fields come in pairs, such as tvPrice and tvPrice1.
 * MyOrderAdapter.ViewHolder.bind writes the same text to both views of a pair and uses visibility
 * to pick which one shows.
 */
package com.sytalix.hdpro.tabfour.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

import butterknife.internal.Utils;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call finds null here and throws.
   */
  private MyOrderAdapter.ViewHolder target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    // The status views must be ShapeTextView, because bind colours them through
    // getTextColorBuilder.
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tvPayStatus, "field 'tvPayStatus'", ShapeTextView.class);
    target.tvNo1 = Utils.findRequiredViewAsType(source, R.id.tvNo1, "field 'tvNo1'", TextView.class);
    target.tvPayStatus1 = Utils.findRequiredViewAsType(source, R.id.tvPayStatus1, "field 'tvPayStatus1'", ShapeTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
    target.tvOrderDate1 = Utils.findRequiredViewAsType(source, R.id.tvOrderDate1, "field 'tvOrderDate1'", TextView.class);
    target.tvproductNums = Utils.findRequiredViewAsType(source, R.id.tvproductNums, "field 'tvproductNums'", TextView.class);
    // ll_item is the view that MyOrderAdapter.getView makes clickable to open the order.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", ShapeConstraintLayout.class);
    target.clWl = Utils.findRequiredViewAsType(source, R.id.clWl, "field 'clWl'", ConstraintLayout.class);
    // The field is a plain View, so it is looked up without a type cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvPayStatus = null;
    target.tvNo1 = null;
    target.tvPayStatus1 = null;
    target.recyclerView = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvPrice1 = null;
    target.btnPay = null;
    target.tvOrderDate = null;
    target.tvOrderDate1 = null;
    target.tvproductNums = null;
    target.ll_item = null;
    target.clWl = null;
    target.view = null;
  }
}

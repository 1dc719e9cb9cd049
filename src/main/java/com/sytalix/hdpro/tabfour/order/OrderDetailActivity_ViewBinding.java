/*
 * Connects OrderDetailActivity to its layout. The constructor first lets the base binding handle
 * the inherited views, then looks up each annotated view by id under the given root and stores it
 * in the activity's public fields. It also routes taps on the copy, pay and logistics views to the
 * activity's onClick. unbind reverses this: it nulls every field, detaches the three click
 * listeners and then calls the base unbind. It can run only once per binding.
 */
package com.sytalix.hdpro.tabfour.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity_ViewBinding;
import com.libray.basetools.view.imageview.RoundImageView;

public class OrderDetailActivity_ViewBinding extends MyBaseRecycleViewActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private OrderDetailActivity target;
  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View tvCopyView;
  private View stvDetailPayView;
  private View stvDetailWlView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind call fails here with IllegalStateException, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvOrderDeliveryTime = null;
    target.tvReturnMoneyTime = null;
    target.tvOrderDetailStatue = null;
    target.tvDeviceActiveNum = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvCopy = null;
    target.tvShopTotal = null;
    target.tvFee = null;
    target.llScore = null;
    target.tvScore = null;
    target.tvTotal = null;
    target.llNormal = null;
    target.llScoreBuy = null;
    target.tvScore2 = null;
    target.tvJfFree = null;
    target.tvJfPrice = null;
    target.tvDetail4 = null;
    target.riv = null;
    target.tvShopName = null;
    target.tvShopPrice = null;
    target.tvShopNum = null;
    target.tvShopProduceNum = null;
    target.ivDetailBg = null;
    target.stvDetailPay = null;
    target.stvDetailWl = null;
    target.srlPay = null;
    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // stop reaching a released screen.
    tvCopyView.setOnClickListener(null);
    tvCopyView= null;
    stvDetailPayView.setOnClickListener(null);
    stvDetailPayView= null;
    stvDetailWlView.setOnClickListener(null);
    stvDetailWlView= null;
    // The base binding is released last, after this class's own fields.
    super.unbind();
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // The base binding runs first, so inherited fields are ready before the subclass fields are
    // set.
    super(target,source);
    this.target=target;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type. The layout must contain every id listed here.
    target.tvOrderNo = Utils.findRequiredViewAsType(source ,R.id.tvOrderNo,"field 'tvOrderNo'",TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source ,R.id.tvCreateTime,"field 'tvCreateTime'",TextView.class);
    target.tvOrderDeliveryTime = Utils.findRequiredViewAsType(source ,R.id.tvOrderDeliveryTime,"field 'tvOrderDeliveryTime'",TextView.class);
    target.tvReturnMoneyTime = Utils.findRequiredViewAsType(source ,R.id.tvReturnMoneyTime,"field 'tvReturnMoneyTime'",TextView.class);
    target.tvOrderDetailStatue = Utils.findRequiredViewAsType(source ,R.id.tvOrderDetailStatue,"field 'tvOrderDetailStatue'",TextView.class);
    target.tvDeviceActiveNum = Utils.findRequiredViewAsType(source ,R.id.tvDeviceActiveNum,"field 'tvDeviceActiveNum'",TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source ,R.id.tvName,"field 'tvName'",TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source ,R.id.tvPhone,"field 'tvPhone'",TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source ,R.id.tvAddress,"field 'tvAddress'",TextView.class);
    // Clickable views are found and cast in two steps, so the same View can be kept for the
    // listener cleanup in unbind.
    View view = Utils.findRequiredView(source ,R.id.tvCopy,"field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view,R.id.tvCopy,"field 'tvCopy'",TextView.class);
    tvCopyView= view;
    // DebouncingOnClickListener ignores a second tap that comes right after the first, so one
    // quick double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    target.tvShopTotal = Utils.findRequiredViewAsType(source ,R.id.shop_total,"field 'tvShopTotal'",TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source ,R.id.fee,"field 'tvFee'",TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source ,R.id.llScore,"field 'llScore'",LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source ,R.id.tvScore,"field 'tvScore'",TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source ,R.id.total,"field 'tvTotal'",TextView.class);
    target.llNormal = Utils.findRequiredViewAsType(source ,R.id.llNormal,"field 'llNormal'",RelativeLayout.class);
    target.llScoreBuy = Utils.findRequiredViewAsType(source ,R.id.llScoreBuy,"field 'llScoreBuy'",LinearLayout.class);
    target.tvScore2 = Utils.findRequiredViewAsType(source ,R.id.tvScore2,"field 'tvScore2'",TextView.class);
    target.tvJfFree = Utils.findRequiredViewAsType(source ,R.id.tvJfFree,"field 'tvJfFree'",TextView.class);
    target.tvJfPrice = Utils.findRequiredViewAsType(source ,R.id.tvJfPrice,"field 'tvJfPrice'",TextView.class);
    target.tvDetail4 = Utils.findRequiredViewAsType(source ,R.id.tvDetail4,"field 'tvDetail4'",TextView.class);
    target.riv = Utils.findRequiredViewAsType(source ,R.id.riv,"field 'riv'",RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source ,R.id.tvShopName,"field 'tvShopName'",TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source ,R.id.tvShopPrice,"field 'tvShopPrice'",TextView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source ,R.id.tvShopNum,"field 'tvShopNum'",TextView.class);
    target.tvShopProduceNum = Utils.findRequiredViewAsType(source ,R.id.tvShopProduceNum,"field 'tvShopProduceNum'",TextView.class);
    target.ivDetailBg = Utils.findRequiredViewAsType(source ,R.id.ivDetailBg,"field 'ivDetailBg'",ImageView.class);
    View view1 = Utils.findRequiredView(source ,R.id.stvDetailPay,"field 'stvDetailPay' and method 'onClick'");
    target.stvDetailPay = Utils.castView(view1,R.id.stvDetailPay,"field 'stvDetailPay'",TextView.class);
    stvDetailPayView= view1;
    // All three listeners call the same onClick, which picks the action by view id.
    view1.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    View view2 = Utils.findRequiredView(source ,R.id.stvDetailWl,"field 'stvDetailWl' and method 'onClick'");
    target.stvDetailWl = Utils.castView(view2,R.id.stvDetailWl,"field 'stvDetailWl'",TextView.class);
    stvDetailWlView= view2;
    view2.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    // srlPay is looked up last. It has no listener, so unbind only nulls its field.
    target.srlPay = Utils.findRequiredViewAsType(source ,R.id.srlPay,"field 'srlPay'",ShapeRelativeLayout.class);
  }
}

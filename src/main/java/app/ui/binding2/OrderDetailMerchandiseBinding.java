/*
 * Binds the activity_order_detail_merchdise layout, whose root is a ShapeConstraintLayout, to one
 * object with a final field for each of its 28 named descendants. These are images, a ListView,
 * shape text and layout views, plain TextViews and one untyped View. Both inflate overloads end in
 * bind, which can also be called alone on a root inflated elsewhere. bind looks up each id under
 * that root in a fixed order and stops at the first absent one. Otherwise it passes all views to
 * the private constructor in the same order as its parameter list.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

public final class OrderDetailMerchandiseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same instance that was
   * inflated or handed to bind.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView fee;

  @NonNull
  public final ImageView ivOrderDetailStatue;

  @NonNull
  public final RelativeLayout rlBackIcon;

  /**
   * Only the ListView reference is held here; no adapter is attached anywhere in this class.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView shopTotal;

  /**
   * srlPay, stvDetailPay and tvCopy are typed as ShapeRelativeLayout and ShapeTextView. If the
   * layout holds a view of another class under one of those ids, the typed assignment in bind
   * throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final ShapeRelativeLayout srlPay;

  @NonNull
  public final ShapeTextView stvDetailPay;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Msg;

  @NonNull
  public final TextView tv1MsgShxx;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ShapeTextView tvCopy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDetailOrder;

  @NonNull
  public final TextView tvDetailOrderDeliveryTime;

  @NonNull
  public final TextView tvDetailOrderReturnMoneyTime;

  @NonNull
  public final TextView tvDetailOrderTime;

  @NonNull
  public final TextView tvMsgShxx2;

  @NonNull
  public final TextView tvOrderDeliveryTime;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvReturnMoneyTime;

  @NonNull
  public final TextView tvShdz;

  @NonNull
  public final TextView tvShxx;

  /**
   * Typed only as View, so any view class under the id view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow the lookup order in bind. With more than twenty adjacent TextView
   * parameters, swapping two arguments still compiles and silently ties a field to the wrong view.
   */
  private OrderDetailMerchandiseBinding(@NonNull ShapeConstraintLayout rootView,
                                        @NonNull ImageView ivLogo, @NonNull TextView fee,
                                        @NonNull ImageView ivOrderDetailStatue,
                                        @NonNull RelativeLayout rlBackIcon,
                                        @NonNull ListView listView, @NonNull TextView shopTotal,
                                        @NonNull ShapeRelativeLayout srlPay,
                                        @NonNull ShapeTextView stvDetailPay,
                                        @NonNull TextView total, @NonNull TextView tv1,
                                        @NonNull TextView tv1Msg, @NonNull TextView tv1MsgShxx,
                                        @NonNull TextView tvAddress, @NonNull ShapeTextView tvCopy,
                                        @NonNull TextView tvCreateTime,
                                        @NonNull TextView tvDetailOrder,
                                        @NonNull TextView tvDetailOrderDeliveryTime,
                                        @NonNull TextView tvDetailOrderReturnMoneyTime,
                                        @NonNull TextView tvDetailOrderTime,
                                        @NonNull TextView tvMsgShxx2,
                                        @NonNull TextView tvOrderDeliveryTime,
                                        @NonNull TextView tvOrderDetail,
                                        @NonNull TextView tvOrderNo,
                                        @NonNull TextView tvReturnMoney,
                                        @NonNull TextView tvReturnMoneyTime,
                                        @NonNull TextView tvShdz,
                                        @NonNull TextView tvShxx,
                                        @NonNull View view) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.fee = fee;
    this.ivOrderDetailStatue = ivOrderDetailStatue;
    this.rlBackIcon = rlBackIcon;
    this.listView = listView;
    this.shopTotal = shopTotal;
    this.srlPay = srlPay;
    this.stvDetailPay = stvDetailPay;
    this.total = total;
    this.tv1 = tv1;
    this.tv1Msg = tv1Msg;
    this.tv1MsgShxx = tv1MsgShxx;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvDetailOrder = tvDetailOrder;
    this.tvDetailOrderDeliveryTime = tvDetailOrderDeliveryTime;
    this.tvDetailOrderReturnMoneyTime = tvDetailOrderReturnMoneyTime;
    this.tvDetailOrderTime = tvDetailOrderTime;
    this.tvMsgShxx2 = tvMsgShxx2;
    this.tvOrderDeliveryTime = tvOrderDeliveryTime;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderNo = tvOrderNo;
    this.tvReturnMoney = tvReturnMoney;
    this.tvReturnMoneyTime = tvReturnMoneyTime;
    this.tvShdz = tvShdz;
    this.tvShxx = tvShxx;
    this.view = view;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // attachToRoot false makes inflate return the ShapeConstraintLayout root that bind casts.
    // Attaching is left to addView, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_order_detail_merchdise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailMerchandiseBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by its resource name.
    int id;
    // A null result breaks straight to the throw, so the earliest absent view in this order is
    // reported and later ids are not looked up. For example, with fee and total both missing, the
    // message names fee.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.ivOrderDetailStatue;
      ImageView ivOrderDetailStatue = rootView.findViewById(id);
      if (ivOrderDetailStatue == null) {
        break missingId;
      }

      id = R.id.rlBackIcon;
      RelativeLayout rlBackIcon = rootView.findViewById(id);
      if (rlBackIcon == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The id shop_total is stored in the shopTotal field. iv_logo above and tv1_msg and
      // tv1_msg_shxx below follow the same snake_case to camelCase mapping.
      id = R.id.shop_total;
      TextView shopTotal = rootView.findViewById(id);
      if (shopTotal == null) {
        break missingId;
      }

      id = R.id.srlPay;
      ShapeRelativeLayout srlPay = rootView.findViewById(id);
      if (srlPay == null) {
        break missingId;
      }

      id = R.id.stvDetailPay;
      ShapeTextView stvDetailPay = rootView.findViewById(id);
      if (stvDetailPay == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv1_msg;
      TextView tv1Msg = rootView.findViewById(id);
      if (tv1Msg == null) {
        break missingId;
      }

      id = R.id.tv1_msg_shxx;
      TextView tv1MsgShxx = rootView.findViewById(id);
      if (tv1MsgShxx == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      ShapeTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDetailOrder;
      TextView tvDetailOrder = rootView.findViewById(id);
      if (tvDetailOrder == null) {
        break missingId;
      }

      id = R.id.tvDetailOrderDeliveryTime;
      TextView tvDetailOrderDeliveryTime = rootView.findViewById(id);
      if (tvDetailOrderDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDetailOrderReturnMoneyTime;
      TextView tvDetailOrderReturnMoneyTime = rootView.findViewById(id);
      if (tvDetailOrderReturnMoneyTime == null) {
        break missingId;
      }

      id = R.id.tvDetailOrderTime;
      TextView tvDetailOrderTime = rootView.findViewById(id);
      if (tvDetailOrderTime == null) {
        break missingId;
      }

      id = R.id.tvMsgShxx2;
      TextView tvMsgShxx2 = rootView.findViewById(id);
      if (tvMsgShxx2 == null) {
        break missingId;
      }

      id = R.id.tvOrderDeliveryTime;
      TextView tvOrderDeliveryTime = rootView.findViewById(id);
      if (tvOrderDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvReturnMoney;
      TextView tvReturnMoney = rootView.findViewById(id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tvReturnMoneyTime;
      TextView tvReturnMoneyTime = rootView.findViewById(id);
      if (tvReturnMoneyTime == null) {
        break missingId;
      }

      id = R.id.tvShdz;
      TextView tvShdz = rootView.findViewById(id);
      if (tvShdz == null) {
        break missingId;
      }

      id = R.id.tvShxx;
      TextView tvShxx = rootView.findViewById(id);
      if (tvShxx == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor only after all 28 views are
      // non-null.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a
      // ShapeConstraintLayout, after all lookups have already succeeded.
      return new OrderDetailMerchandiseBinding((ShapeConstraintLayout) rootView, ivLogo, fee,
          ivOrderDetailStatue, rlBackIcon, listView, shopTotal, srlPay, stvDetailPay, total, tv1,
          tv1Msg, tv1MsgShxx, tvAddress, tvCopy, tvCreateTime, tvDetailOrder,
          tvDetailOrderDeliveryTime, tvDetailOrderReturnMoneyTime, tvDetailOrderTime, tvMsgShxx2,
          tvOrderDeliveryTime, tvOrderDetail, tvOrderNo, tvReturnMoney, tvReturnMoneyTime, tvShdz,
          tvShxx, view);
    }
    // Reached only through a break. getResourceName turns the saved id into package:id/name text,
    // for example ...:id/tvOrderNo, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

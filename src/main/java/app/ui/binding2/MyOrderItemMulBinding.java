/*
 * Gives typed access to the fifteen child views of the adapter_my_order_item_mul layout, whose
 * root must be a LinearLayout. inflate and inflateAttached inflate that layout and hand the root
 * to bind. bind finds each child by id, checks that it is non-null and passes all of them with the
 * root to the private constructor. Every field is final, so a binding refers only to the views of
 * the root it was built from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

public final class MyOrderItemMulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so any TextView subclass under the btnPay id fits.
   */
  @NonNull
  public final TextView btnPay;

  /**
   * The view with id clWl.
   */
  @NonNull
  public final ConstraintLayout clLogistics;

  @NonNull
  public final ShapeConstraintLayout llItem;

  /**
   * The view with id recyclerList; no adapter or layout manager is set here, so the caller must
   * supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvNo;

  /**
   * The fields ending in 1 (tvNo1, tvOrderDate1, tvPayStatus1, tvPrice1) are separate views with
   * their own ids, each checked like the rest.
   */
  @NonNull
  public final TextView tvNo1;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDate1;

  @NonNull
  public final ShapeTextView tvPayStatus;

  @NonNull
  public final ShapeTextView tvPayStatus1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  /**
   * Found under R.id.tvproductNums, with a lowercase p.
   */
  @NonNull
  public final TextView tvProductNums;

  @NonNull
  public final View divider;

  /**
   * Arguments are positional and many share the type TextView, so if two of them are swapped in
   * bind's call the code still compiles but the fields point at the wrong views.
   */
  private MyOrderItemMulBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull ConstraintLayout clLogistics, @NonNull ShapeConstraintLayout llItem,
      @NonNull RecyclerView recyclerGoods, @NonNull TextView tvShopName, @NonNull TextView tvNo,
      @NonNull TextView tvNo1, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderDate1,
      @NonNull ShapeTextView tvPayStatus, @NonNull ShapeTextView tvPayStatus1,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1, @NonNull TextView tvProductNums,
      @NonNull View divider) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clLogistics = clLogistics;
    this.llItem = llItem;
    this.recyclerGoods = recyclerGoods;
    this.tvShopName = tvShopName;
    this.tvNo = tvNo;
    this.tvNo1 = tvNo1;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDate1 = tvOrderDate1;
    this.tvPayStatus = tvPayStatus;
    this.tvPayStatus1 = tvPayStatus1;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvProductNums = tvProductNums;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderItemMulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static MyOrderItemMulBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_my_order_item_mul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderItemMulBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Fifteen lookups run in the order of the constructor's parameters. The block is left at the
    // first null, so only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.btnPay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clWl;
      ConstraintLayout clLogistics = rootView.findViewById(id);
      if (clLogistics == null) {
        break missingId;
      }

      id = R.id.ll_item;
      ShapeConstraintLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerGoods = rootView.findViewById(id);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvNo1;
      TextView tvNo1 = rootView.findViewById(id);
      if (tvNo1 == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderDate1;
      TextView tvOrderDate1 = rootView.findViewById(id);
      if (tvOrderDate1 == null) {
        break missingId;
      }

      id = R.id.tvPayStatus;
      // findViewById casts to the variable's type, so a plain TextView under this id fails with a
      // ClassCastException instead of the missing-view error.
      ShapeTextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tvPayStatus1;
      ShapeTextView tvPayStatus1 = rootView.findViewById(id);
      if (tvPayStatus1 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvproductNums;
      TextView tvProductNums = rootView.findViewById(id);
      if (tvProductNums == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a layout with another
      // top element fails here, not earlier.
      return new MyOrderItemMulBinding((LinearLayout) rootView, btnPay, clLogistics, llItem,
          recyclerGoods, tvShopName, tvNo, tvNo1, tvOrderDate, tvOrderDate1, tvPayStatus,
          tvPayStatus1, tvPrice, tvPrice1, tvProductNums, view);
    }
    // id names the last lookup tried, which is the one that returned null; an unknown id would
    // make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

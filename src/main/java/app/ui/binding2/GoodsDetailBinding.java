/*
 * Gives typed access to the views of the activity_goods_detail layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order and calls the private constructor only after all of them are found. Callers can also
 * call bind directly on a tree they inflated themselves. The root must be a ConstraintLayout and
 * every looked-up view must exist, or bind throws before any instance exists; the final fields
 * keep each binding tied to the one tree it was built from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.youth.banner.Banner;

public final class GoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so the root cannot be swapped after bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeTextView bannerNumber;

  @NonNull
  public final ShapeTextView bannerSize;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsDetail;

  /**
   * Bound as a ShapeTextView, not a layout. If the XML changes this view's type, the assignment
   * from findViewById in bind fails at runtime with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView llBuy;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final ShapeLinearLayout llbottom;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelected;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private GoodsDetailBinding(@NonNull ConstraintLayout root, @NonNull Banner banner,
      @NonNull ShapeTextView bannerNumber, @NonNull ShapeTextView bannerSize,
      @NonNull ImageView ivBack, @NonNull ImageView ivGoodsDetail, @NonNull ShapeTextView llBuy,
      @NonNull LinearLayout llFree, @NonNull LinearLayout llSelected,
      @NonNull ShapeLinearLayout llbottom, @NonNull TextView tvFree, @NonNull TextView tvFreeDesc,
      @NonNull TextView tvPrice, @NonNull TextView tvSelected) {
    this.root = root;
    this.banner = banner;
    this.bannerNumber = bannerNumber;
    this.bannerSize = bannerSize;
    this.ivBack = ivBack;
    this.ivGoodsDetail = ivGoodsDetail;
    this.llBuy = llBuy;
    this.llFree = llFree;
    this.llSelected = llSelected;
    this.llbottom = llbottom;
    this.tvFree = tvFree;
    this.tvFreeDesc = tvFreeDesc;
    this.tvPrice = tvPrice;
    this.tvSelected = tvSelected;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes wait until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can create layout
    // params for the root from the parent's type. addView below then does the attach. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so at any break id holds exactly the id that failed.
    // Views found earlier are dropped with the block. Example: if banner and bannerNumber resolve
    // but bannerSize does not, the break leaves id equal to R.id.bannerSize.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerNumber;
      ShapeTextView bannerNumber = rootView.findViewById(id);
      if (bannerNumber == null) {
        break missingId;
      }

      id = R.id.bannerSize;
      ShapeTextView bannerSize = rootView.findViewById(id);
      if (bannerSize == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGoodsDetail;
      ImageView ivGoodsDetail = rootView.findViewById(id);
      if (ivGoodsDetail == null) {
        break missingId;
      }

      id = R.id.llBuy;
      ShapeTextView llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llFree;
      LinearLayout llFree = rootView.findViewById(id);
      if (llFree == null) {
        break missingId;
      }

      id = R.id.llSelected;
      LinearLayout llSelected = rootView.findViewById(id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.llbottom;
      ShapeLinearLayout llbottom = rootView.findViewById(id);
      if (llbottom == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvFreeDesc;
      TextView tvFreeDesc = rootView.findViewById(id);
      if (tvFreeDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new GoodsDetailBinding((ConstraintLayout) rootView, banner, bannerNumber, bannerSize,
          ivBack, ivGoodsDetail, llBuy, llFree, llSelected, llbottom, tvFree, tvFreeDesc, tvPrice,
          tvSelected);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The normal exit is the return inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

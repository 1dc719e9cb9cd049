/*
 * Gives typed access to the 21 required children of the activity_merchandise_detail layout, whose
 * root is a RelativeLayout. Both inflate overloads create the view tree and pass its root to bind.
 * bind can also take a tree inflated elsewhere. bind looks up the children in a fixed order and
 * builds the instance only once all of them are present, so every public field is non-null for the
 * object's whole life. The first lookup that fails ends the search with a NullPointerException
 * naming that id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.MyWebView;

public final class MerchandiseDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView title;

  /**
   * Resolved from id add_shopping; btnBuy below comes from id buy.
   */
  @NonNull
  public final ShapeTextView btnAddShopping;

  @NonNull
  public final ShapeTextView btnBuy;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the view with id layout_main, not from an id named after the field.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ShapeLinearLayout layoutSpec;

  /**
   * Resolved from id ll_choiced; layoutFreight below comes from ll_freight.
   */
  @NonNull
  public final RelativeLayout layoutChoiced;

  @NonNull
  public final LinearLayout layoutFreight;

  @NonNull
  public final TextView propDetail;

  @NonNull
  public final RecyclerView recyclerSpec;

  /**
   * Resolved from id right2.
   */
  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Resolved from id sv_main_content.
   */
  @NonNull
  public final NestedScrollView scrollMain;

  /**
   * Typed as ImageView but resolved from id tv_choiced. The layout must put that id on an
   * ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView tvChoicedValue;

  @NonNull
  public final TextView tvFreightValue;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Its id is taken from an R class in another package, so the layout's web view must use that
   * same id resource.
   */
  @NonNull
  public final MyWebView webView;

  private MerchandiseDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull TextView title, @NonNull ShapeTextView btnAddShopping,
      @NonNull ShapeTextView btnBuy, @NonNull ImageView ivBack, @NonNull RelativeLayout layoutTop,
      @NonNull ShapeLinearLayout layoutSpec, @NonNull RelativeLayout layoutChoiced,
      @NonNull LinearLayout layoutFreight, @NonNull TextView propDetail,
      @NonNull RecyclerView recyclerSpec, @NonNull LinearLayout layoutRight,
      @NonNull NestedScrollView scrollMain, @NonNull ImageView imageCover,
      @NonNull TextView tvChoicedValue, @NonNull TextView tvFreightValue,
      @NonNull TextView tvSubtitle, @NonNull TextView tvPrice, @NonNull TextView tvUnit,
      @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.title = title;
    this.btnAddShopping = btnAddShopping;
    this.btnBuy = btnBuy;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.layoutSpec = layoutSpec;
    this.layoutChoiced = layoutChoiced;
    this.layoutFreight = layoutFreight;
    this.propDetail = propDetail;
    this.recyclerSpec = recyclerSpec;
    this.layoutRight = layoutRight;
    this.scrollMain = scrollMain;
    this.imageCover = imageCover;
    this.tvChoicedValue = tvChoicedValue;
    this.tvFreightValue = tvFreightValue;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchandiseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchandiseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params for the root,
    // while the call still returns the inflated root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_merchandise_detail, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the root is added after any existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchandiseDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image1;
      // findViewById searches rootView and all its descendants and returns the first view with
      // this id, or null when none has it.
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.add_shopping;
      ShapeTextView btnAddShopping = rootView.findViewById(id);
      if (btnAddShopping == null) {
        break missingId;
      }

      id = R.id.buy;
      ShapeTextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both layout_main and layout_spec are absent,
      // the message names layout_main, because it is tried first.
      id = R.id.layout_main;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_spec;
      ShapeLinearLayout layoutSpec = rootView.findViewById(id);
      if (layoutSpec == null) {
        break missingId;
      }

      id = R.id.ll_choiced;
      RelativeLayout layoutChoiced = rootView.findViewById(id);
      if (layoutChoiced == null) {
        break missingId;
      }

      id = R.id.ll_freight;
      LinearLayout layoutFreight = rootView.findViewById(id);
      if (layoutFreight == null) {
        break missingId;
      }

      id = R.id.propDetail;
      TextView propDetail = rootView.findViewById(id);
      if (propDetail == null) {
        break missingId;
      }

      id = R.id.recycler_spec;
      RecyclerView recyclerSpec = rootView.findViewById(id);
      if (recyclerSpec == null) {
        break missingId;
      }

      id = R.id.right2;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.sv_main_content;
      NestedScrollView scrollMain = rootView.findViewById(id);
      if (scrollMain == null) {
        break missingId;
      }

      // The declared local type makes findViewById cast the result, so a view with this id that is
      // not an ImageView fails here rather than at use.
      id = R.id.tv_choiced;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tv_choiced_value;
      TextView tvChoicedValue = rootView.findViewById(id);
      if (tvChoicedValue == null) {
        break missingId;
      }

      id = R.id.tv_freight_value;
      TextView tvFreightValue = rootView.findViewById(id);
      if (tvFreightValue == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The only id in this lookup taken from a different R class. The search still runs over the
      // same tree.
      id = com.lkl.pay.R.id.webview;
      MyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here after all 21 lookups succeeded.
      return new MerchandiseDetailBinding((RelativeLayout) rootView, image1, image2, title,
          btnAddShopping, btnBuy, ivBack, layoutTop, layoutSpec, layoutChoiced, layoutFreight,
          propDetail, recyclerSpec, layoutRight, scrollMain, imageCover, tvChoicedValue,
          tvFreightValue, tvSubtitle, tvPrice, tvUnit, webView);
    }
    // id still holds the failed lookup's id; getResourceName turns it into the full resource name
    // through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

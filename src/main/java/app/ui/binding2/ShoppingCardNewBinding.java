/*
 * Gives typed access to the activity_shopping_card_new layout, whose root must be a
 * RelativeLayout. inflate and inflateAttached inflate that layout and hand the root to bind. bind
 * finds ten children by id and wraps the bar view in a CommonActionbarBackBinding. It passes them
 * with the root to the private constructor, and on the first missing child throws a
 * NullPointerException naming its id. Callers reach the list, refresh layout, bottom bar and its
 * button and text views through the public fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.ScrollCallbackRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShoppingCardNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id close_account; it must be a ShapeTextView or the assignment in bind fails.
   */
  @NonNull
  public final ShapeTextView btnCloseAccount;

  /**
   * Typed RelativeLayout and found under a numeric id rather than an R.id constant.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ShapeLinearLayout llBottom;

  /**
   * Stored as a nested binding, so the bar's children are reached through it rather than through
   * this class.
   */
  @NonNull
  public final CommonActionbarBackBinding navBar;

  /**
   * A ScrollCallbackRecyclerView from the app's own view package; a plain RecyclerView under this
   * id fails the cast in bind.
   */
  @NonNull
  public final ScrollCallbackRecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvCheck;

  private ShoppingCardNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnCloseAccount, @NonNull RelativeLayout rlContent,
      @NonNull ImageView ivIcon, @NonNull ImageView ivBadge, @NonNull ShapeLinearLayout llBottom,
      @NonNull CommonActionbarBackBinding navBar, @NonNull ScrollCallbackRecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTotal,
      @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.btnCloseAccount = btnCloseAccount;
    this.rlContent = rlContent;
    this.ivIcon = ivIcon;
    this.ivBadge = ivBadge;
    this.llBottom = llBottom;
    this.navBar = navBar;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvTotal = tvTotal;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ShoppingCardNewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is attached afterwards so bind receives the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_shopping_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCardNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.close_account;
      ShapeTextView btnCloseAccount = rootView.findViewById(id);
      if (btnCloseAccount == null) {
        break missingId;
      }

      id = 2131296587;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // The view with id iv.
      id = R.id.iv;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      // The view with id ll_botom, spelled as in the resources.
      id = R.id.ll_botom;
      ShapeLinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // The bar view is wrapped right after its null check, and only the wrapper reaches the
      // constructor.
      CommonActionbarBackBinding binding_navBar = CommonActionbarBackBinding.bind(navBar);

      id = R.id.recyclerList;
      ScrollCallbackRecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The view with id total.
      id = R.id.total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout comes last, after all ten lookups have succeeded.
      return new ShoppingCardNewBinding((RelativeLayout) rootView, btnCloseAccount, rlContent,
          ivIcon, ivBadge, llBottom, binding_navBar, recyclerList, refreshLayout, tvTotal, tvCheck);
    }
    // id still holds the failed lookup; for a missing refreshLayout the message ends in
    // id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_wait_repayment layout, whose root must be a LinearLayout.
 * inflate and inflateAttached inflate that layout and hand the root to bind. bind finds eight
 * children by id, wraps one of them in an EmptyLayoutBinding and builds the instance through the
 * private constructor. Any child not found stops bind with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WaitRepaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBg;

  /**
   * A nested binding over the view found under a numeric id, so that view's children are reached
   * through it.
   */
  @NonNull
  public final EmptyLayoutBinding listHeader;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ShapeTextView btnAction;

  /**
   * Positional arguments in the order bind finds them; listHeader takes the wrapper, not the raw
   * view.
   */
  private WaitRepaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull ImageView ivBg,
      @NonNull EmptyLayoutBinding listHeader, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEmpty,
      @NonNull ShapeTextView btnAction) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.ivBg = ivBg;
    this.listHeader = listHeader;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static WaitRepaymentBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wait_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitRepaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first two lookups use numeric ids; getResourceName still resolves them for the message
      // if either is missing.
      id = 2131296290;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = 2131296293;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view with id bg.
      id = R.id.bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // The list header is found by raw id and wrapped in an EmptyLayoutBinding, which checks
      // its own children.
      id = 2131296587;
      View listHeader = rootView.findViewById(id);
      if (listHeader == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_listHeader = EmptyLayoutBinding.bind(listHeader);

      // Plain RecyclerView here; no adapter or layout manager is set, so the caller supplies both.
      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Must be a ShapeTextView, or the assignment fails with a ClassCastException instead of the
      // missing-view error.
      id = R.id.btnAction;
      ShapeTextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast to LinearLayout is
      // the last check.
      return new WaitRepaymentBinding((LinearLayout) rootView, ivIcon, tvTitle, ivBg,
          binding_listHeader, recyclerList, refreshLayout, tvEmpty, btnAction);
    }
    // For a missing tvEmpty, id is R.id.tvEmpty here and the message ends in id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

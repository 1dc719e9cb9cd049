/*
 * Binds the activity_logistics layout under a ConstraintLayout root. Its children are two
 * ImageViews, a RecyclerView, a ShapeConstraintLayout, a ShapeTextView, a TextView, and two
 * included sub-layouts, a title bar and an empty layout, each wrapped in its own binding. Both
 * inflate overloads produce the tree and delegate to bind. bind resolves every id in field order
 * and throws a NullPointerException naming the first id it cannot find. Callers reach the children
 * through the public fields and show getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class LogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLogisticsCallPhone;

  @NonNull
  public final CommonActionbarBackBinding titleBar;

  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvLogistics;

  @NonNull
  public final ShapeConstraintLayout sll;

  @NonNull
  public final ShapeTextView stvLogisticsCopy;

  @NonNull
  public final TextView tvLogisticeTitle;

  /**
   * The constructor is private and called only from bind, after every lookup has succeeded, so no
   * field can be null.
   */
  private LogisticsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivLogisticsCallPhone, @NonNull CommonActionbarBackBinding titleBar, @NonNull EmptyLayoutBinding layoutEmpty, @NonNull RecyclerView rvLogistics,
      @NonNull ShapeConstraintLayout sll, @NonNull ShapeTextView stvLogisticsCopy,
      @NonNull TextView tvLogisticeTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivLogisticsCallPhone = ivLogisticsCallPhone;
    this.titleBar = titleBar;
    this.layoutEmpty = layoutEmpty;
    this.rvLogistics = rvLogistics;
    this.sll = sll;
    this.stvLogisticsCopy = stvLogisticsCopy;
    this.tvLogisticeTitle = tvLogisticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. Attaching happens
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLogisticsCallPhone;
      ImageView ivLogisticsCallPhone = rootView.findViewById(id);
      if (ivLogisticsCallPhone == null) {
        break missingId;
      }

      // The included title bar is found as a plain View and then bound by
      // CommonActionbarBackBinding. A failure inside that nested bind reports an id from the
      // included layout, not title_bar.
      id = R.id.title_bar;
      View _title_bar = rootView.findViewById(id);
      if (_title_bar == null) {
        break missingId;
      }
      CommonActionbarBackBinding title_bar = CommonActionbarBackBinding.bind(_title_bar);

      // The empty layout follows the same include pattern. The local layout_empty ends up in the
      // field named layoutEmpty.
      id = R.id.layoutEmpty;
      View _layout_empty = rootView.findViewById(id);
      if (_layout_empty == null) {
        break missingId;
      }
      EmptyLayoutBinding layout_empty = EmptyLayoutBinding.bind(_layout_empty);

      id = R.id.rvLogistics;
      RecyclerView rvLogistics = rootView.findViewById(id);
      if (rvLogistics == null) {
        break missingId;
      }

      id = R.id.sll;
      ShapeConstraintLayout sll = rootView.findViewById(id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.stvLogisticsCopy;
      ShapeTextView stvLogisticsCopy = rootView.findViewById(id);
      if (stvLogisticsCopy == null) {
        break missingId;
      }

      id = R.id.tvLogisticeTitle;
      TextView tvLogisticeTitle = rootView.findViewById(id);
      if (tvLogisticeTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      // The argument order must match the constructor's parameter order.
      return new LogisticsBinding((ConstraintLayout) rootView, iv, ivLogisticsCallPhone,
          title_bar, layout_empty, rvLogistics, sll, stvLogisticsCopy, tvLogisticeTitle);
    }
    // This is reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

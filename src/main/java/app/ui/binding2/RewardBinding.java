/*
 * Binds activity_reward, whose root is a ConstraintLayout, and wraps two included sections in
 * their own binding classes. bind checks each include root and the other views in a fixed order
 * and hands the include roots to those classes. It builds the instance only after every lookup
 * succeeds, and the inflate overloads reach it after creating the tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytalix.hdpro.R;

/**
 * View binding over R.layout.activity_reward, with a header bound as EmptyLayoutBinding and a
 * footer bound as CommonActionbarBackBinding.
 */
public final class RewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EmptyLayoutBinding headerBar;

  @NonNull
  public final CommonActionbarBackBinding footerBar;

  @NonNull
  public final ShapeLinearLayout llTitle;

  /**
   * Holds the same object as root, because bind casts rootView for both. Changes made through
   * either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvReward;

  private RewardBinding(@NonNull ConstraintLayout root,
      @NonNull EmptyLayoutBinding headerBar, @NonNull CommonActionbarBackBinding footerBar,
      @NonNull ShapeLinearLayout llTitle, @NonNull ConstraintLayout clRoot,
      @NonNull RecyclerView rvReward) {
    this.root = root;
    this.headerBar = headerBar;
    this.footerBar = footerBar;
    this.llTitle = llTitle;
    this.clRoot = clRoot;
    this.rvReward = rvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without attaching. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.includedHeader;
      // The header comes from R.id.includedHeader even though the field is headerBar. Only the
      // include's root is checked here before EmptyLayoutBinding.bind receives it.
      View headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_headerBar = EmptyLayoutBinding.bind(headerBar);

      id = R.id.includedFooter;
      // The footer comes from R.id.includedFooter, and only its root is checked before
      // CommonActionbarBackBinding.bind receives it.
      View footerBar = rootView.findViewById(id);
      if (footerBar == null) {
        break missingId;
      }
      CommonActionbarBackBinding binding_footerBar = CommonActionbarBackBinding.bind(footerBar);

      id = R.id.llTitle;
      ShapeLinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // No lookup and no change to id, so this step cannot cause a break. A root that is not a
      // ConstraintLayout throws ClassCastException here, before rvReward is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rvReward;
      RecyclerView rvReward = rootView.findViewById(id);
      if (rvReward == null) {
        break missingId;
      }

      // This cast repeats the earlier one and yields the same reference, so root and clRoot are
      // the same view.
      return new RewardBinding((ConstraintLayout) rootView, binding_headerBar, binding_footerBar,
          llTitle, clRoot, rvReward);
    }
    // Only a failed lookup reaches this line. id then names the include root or view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

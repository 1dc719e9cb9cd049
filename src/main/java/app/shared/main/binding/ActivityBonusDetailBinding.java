/*
 * Wraps the inflated dividend-detail layout so callers get its included empty layout and its
 * RecyclerView as typed fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each child by id and builds the instance, and it
 * can also be called on a root inflated elsewhere. Apart from the view references fixed in the
 * constructor, the instance holds no state.
 */
package app.shared.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.EmptyLayoutBinding;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dividend detail list; layoutEmpty is the included empty-data layout.
 */
public final class ActivityBonusDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvBonusDetail;

  private ActivityBonusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull RecyclerView rvBonusDetail) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvBonusDetail = rvBonusDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching yet, so attaching
    // happens only below and only when asked for.
    View root = inflater.inflate(R.layout.activity_bonus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the lookup that failed, so the error
    // below names the first missing view rather than a generic one.
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmptyView = rootView.findViewById(id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // The nested bind looks up emptyView inside the found view, and it throws its own
      // missing-view error, naming emptyView, if that child is absent.
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmptyView);

      id = R.id.rvBonusDetail;
      RecyclerView rvBonusDetail = rootView.findViewById(id);
      if (rvBonusDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException
      // rather than the missing-view error.
      return new ActivityBonusDetailBinding((LinearLayout) rootView, binding_layoutEmpty,
          rvBonusDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

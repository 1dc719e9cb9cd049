/*
 * Holds typed references to an item layout rooted in a LinearLayout with five TextViews, each
 * field sharing its id's name. inflate builds the tree and passes it to bind. bind finds the five
 * views by id in field order and returns a binding only if none is missing; otherwise it throws,
 * naming the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytalix.hdpro.R;

public final class PosLoopExchangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvOverdueDate;

  @NonNull
  public final TextView tvItemAmount;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvItemNote;

  /**
   * Private, so every instance is made by bind with five non-null views.
   */
  private PosLoopExchangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTitle, @NonNull TextView tvOverdueDate,
      @NonNull TextView tvItemAmount, @NonNull TextView tvItemStatus,
      @NonNull TextView tvItemNote) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
    this.tvOverdueDate = tvOverdueDate;
    this.tvItemAmount = tvItemAmount;
    this.tvItemStatus = tvItemStatus;
    this.tvItemNote = tvItemNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosLoopExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosLoopExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the inflater build the root's layout params from it while leaving
    // attachment to the code below. attachToParent true then calls addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_pos_loop_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosLoopExchangeItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // For example, if only tvItemStatus is missing, the first three lookups succeed and id is
    // R.id.tvItemStatus at the break. tvItemNote is then never looked up.
    missingId: {
      id = R.id.tvItemTitle;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvOverdueDate;
      TextView tvOverdueDate = rootView.findViewById(id);
      if (tvOverdueDate == null) {
        break missingId;
      }

      id = R.id.tvItemAmount;
      TextView tvItemAmount = rootView.findViewById(id);
      if (tvItemAmount == null) {
        break missingId;
      }

      id = R.id.tvItemStatus;
      TextView tvItemStatus = rootView.findViewById(id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tvItemNote;
      TextView tvItemNote = rootView.findViewById(id);
      if (tvItemNote == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new PosLoopExchangeItemBinding((LinearLayout) rootView, tvItemTitle, tvOverdueDate,
          tvItemAmount, tvItemStatus, tvItemNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

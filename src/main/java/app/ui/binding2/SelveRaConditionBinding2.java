/*
 * Binds popwindow_merchant_reg_condition, a layout whose ShapeLinearLayout root holds a list and
 * two ShapeTextView buttons. Field names differ from the ids: recyclerView comes from rvList,
 * primaryButton from stvNextStep and secondaryButton from stv_sign. inflate builds the tree and
 * passes it to bind, which throws on the first absent id and otherwise returns the filled
 * instance.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

public final class SelveRaConditionBinding2 implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView primaryButton;

  @NonNull
  public final ShapeTextView secondaryButton;

  private SelveRaConditionBinding2(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView primaryButton,
      @NonNull ShapeTextView secondaryButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelveRaConditionBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelveRaConditionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; with attachToParent true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.popwindow_merchant_reg_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelveRaConditionBinding2 bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are absent: rvList is checked
    // first and stv_sign last.
    missingId: {
      id = R.id.rvList;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stvNextStep;
      ShapeTextView primaryButton = (ShapeTextView) rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.stv_sign;
      ShapeTextView secondaryButton = (ShapeTextView) rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout at the top of the tree; any other root class throws
      // ClassCastException here.
      return new SelveRaConditionBinding2((ShapeLinearLayout) rootView, recyclerView,
          primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

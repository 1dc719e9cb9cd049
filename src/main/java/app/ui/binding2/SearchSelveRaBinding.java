/*
 * Gives typed access to the two views of the activity_search_merchant_reg layout under its
 * LinearLayout root: an image and a ShapeEditText. inflate produces the root, and bind finds both
 * ids under it, throwing with the resource name of the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.sytalix.hdpro.R;

public final class SearchSelveRaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id iv_logo; no id spelled like this field is looked up.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeEditText shopNameEt;

  private SearchSelveRaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                   @NonNull ShapeEditText shopNameEt) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.shopNameEt = shopNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSelveRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSelveRaBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_search_merchant_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSelveRaBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.shopNameEt;
      ShapeEditText shopNameEt = rootView.findViewById(id);
      if (shopNameEt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even after
      // both lookups succeed.
      return new SearchSelveRaBinding((LinearLayout) rootView, ivBack, shopNameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

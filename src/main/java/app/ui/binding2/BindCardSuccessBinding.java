/*
 * Holds typed references to the button and logo image of the card-binding success layout, so
 * callers can reach them without their own lookups. Either inflate overload creates the layout and
 * passes its root to bind, which finds both children by ID and throws a NullPointerException
 * naming the first ID it cannot find. bind also works on a view hierarchy that was inflated
 * elsewhere.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class BindCardSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final ImageView ivLogo;

  private BindCardSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button bindBtn,
      @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, while
    // parent, if given, still supplies its layout params; the attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_bind_card_success, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindCardSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      // The lookups run in this order, so a layout missing both children reports bindBtn.
      id = R.id.bindBtn;
      Button bindBtn = rootView.findViewById(id);
      if (bindBtn == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BindCardSuccessBinding((LinearLayout) rootView, bindBtn, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

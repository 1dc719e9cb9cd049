/*
 * Binds the activity_share_spread layout, which exposes only its LinearLayout root and an included
 * navigation bar wrapped in CommonActionbarBackBinding. Both inflate overloads create the tree and
 * hand it to bind. bind fails with a NullPointerException if the nav_bar id is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class ShareSpreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionbarBackBinding navBar;

  private ShareSpreadBinding(@NonNull LinearLayout rootView, @NonNull CommonActionbarBackBinding navBar) {
    this.rootView = rootView;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSpreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params. With attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_share_spread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSpreadBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.nav_bar;
      View _nav_bar = rootView.findViewById(id);
      if (_nav_bar == null) {
        break missingId;
      }
      // The include's root is bound by the nested class. Its own missing-view errors name ids
      // inside the bar, not nav_bar.
      CommonActionbarBackBinding nav_bar = CommonActionbarBackBinding.bind(_nav_bar);

      return new ShareSpreadBinding((LinearLayout) rootView, nav_bar);
    }
    // The only possible break comes from the nav_bar lookup, so this message always names nav_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a screen layout whose only required child is an included action-bar layout with ID
 * nav_bar. That layout is wrapped in its own CommonActionbarBackBinding and exposed as navBar.
 * inflate creates the layout and hands its root to bind, and a missing nav_bar yields a
 * NullPointerException naming it.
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

public final class SearchAuditTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionbarBackBinding navBar;

  private SearchAuditTeamBinding(@NonNull LinearLayout rootView, @NonNull CommonActionbarBackBinding navBar) {
    this.rootView = rootView;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAuditTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAuditTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; parent, if any, only lends its layout params.
    View root = inflater.inflate(R.layout.activity_search_audit_team, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAuditTeamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Only reached once nav_bar is found, so the nested binding is never handed null.
      CommonActionbarBackBinding binding_navBar = CommonActionbarBackBinding.bind(navBar);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SearchAuditTeamBinding((LinearLayout) rootView, binding_navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the list-screen layout: inflate builds the view tree and hands its root to bind, which
 * looks up the list and the nested back bar and keeps typed references to them in final fields. If
 * either view is missing, the whole lookup is abandoned and an exception names the missing
 * resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCommonListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CommonActionbarBackBinding navBar;

  private ActivityCommonListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull CommonActionbarBackBinding navBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it; adding happens only below, so a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_common_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id on the
    // view that was not found and the message below names exactly that one.
    missingId: {
      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      View nav_bar = rootView.findViewById(id);
      if (nav_bar == null) {
        break missingId;
      }
      // The included bar gets its own binding, which checks that bar's children in turn and may
      // throw for them.
      CommonActionbarBackBinding navBar = CommonActionbarBackBinding.bind(nav_bar);

      return new ActivityCommonListViewBinding((LinearLayout) rootView, listView, navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

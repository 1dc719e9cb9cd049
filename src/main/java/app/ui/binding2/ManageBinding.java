/*
 * Wraps the inflated management reward layout, exposing a TextView back control and a
 * RecyclerView. inflate inflates the layout, optionally adds it to a parent and passes the root to
 * bind. bind looks up both children by id before building the instance and throws on the first one
 * missing, so both fields are always non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the management reward screen: a back button and the reward list.
 */
public final class ManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backView;

  @NonNull
  public final RecyclerView recyclerView;

  private ManageBinding(@NonNull LinearLayout rootView, @NonNull TextView backView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backView = backView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent supplies layout params without adding the view; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed, and the code after this block turns that id
    // into the name in the message.
    missingId: {
      // backView is looked up first. If both views are missing, only backView is reported.
      id = R.id.backView;
      TextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw a ClassCastException instead
      // of the missing-view error.
      return new ManageBinding((LinearLayout) rootView, backView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

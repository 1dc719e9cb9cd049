/*
 * Binds a screen layout made of an included action-bar header, a refresh layout and a RecyclerView
 * under a LinearLayout root. bind finds the header first and passes it to
 * CommonActionbarBackBinding.bind, then looks up the refresh layout and the list. Any missing ID
 * ends in a NullPointerException naming it. Callers use inflate to create the layout, or bind for
 * a hierarchy that is already inflated.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class PosHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header; the header's views are reached through this object.
   */
  @NonNull
  public final CommonActionbarBackBinding header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private PosHomeBinding(@NonNull LinearLayout rootView, @NonNull CommonActionbarBackBinding header,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the new root; parent, if given, only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_pos_home, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      // The header is checked before the nested bind, so a missing header reports R.id.header and
      // the nested binding never receives null.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The included header is bound by CommonActionbarBackBinding, which can itself throw when one of its
      // own views is missing.
      CommonActionbarBackBinding binding_header = CommonActionbarBackBinding.bind(header);

      // Reached only after the header binding has returned; if it throws, these lookups are
      // skipped.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PosHomeBinding((LinearLayout) rootView, binding_header, refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

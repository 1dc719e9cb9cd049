/*
 * Wraps the inflated qualified-terminal layout and exposes three typed fields: the month text, the
 * included empty layout and the terminal RecyclerView. inflate inflates the layout, optionally
 * adds it to a parent and passes the root to bind. bind checks every required child before
 * anything is constructed, so a returned instance never holds a null view.
 */
package app.shared.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.EmptyLayoutBinding;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the qualified-terminal list; layoutEmpty is the included empty-data layout.
 */
public final class ActivityStandardTerminalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReachMonth;

  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvTerminal;

  private ActivityStandardTerminalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReachMonth, @NonNull EmptyLayoutBinding layoutEmpty,
      @NonNull RecyclerView rvTerminal) {
    this.rootView = rootView;
    this.tvReachMonth = tvReachMonth;
    this.layoutEmpty = layoutEmpty;
    this.rvTerminal = rvTerminal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_standard_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardTerminalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order (month text, empty layout, list). The first null ends the
      // chain, so only that id is reported even when several views are missing.
      id = R.id.tvReachMonth;
      TextView tvReachMonth = rootView.findViewById(id);
      if (tvReachMonth == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      View layoutEmptyView = rootView.findViewById(id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // The nested bind needs emptyView inside the included view and throws on its own, naming
      // emptyView, if that child is missing.
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmptyView);

      id = R.id.rvTerminal;
      RecyclerView rvTerminal = rootView.findViewById(id);
      if (rvTerminal == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails with a ClassCastException
      // instead of the missing-view message.
      return new ActivityStandardTerminalBinding((LinearLayout) rootView, tvReachMonth,
          binding_layoutEmpty, rvTerminal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

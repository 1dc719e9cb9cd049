/*
 * Wraps the inflated activity_choose_service_provider layout and exposes its children as final
 * fields: a search field, a search label, a refresh layout, a list, and an included bottom bar
 * wrapped in its own binding. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id in a fixed order and throws a NullPointerException that names
 * the first id it cannot find. Callers put getRoot on screen and reach the children through the
 * public fields. The object keeps no other state.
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
import com.sytalix.hdpro.common.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ChooseServiceProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeBottomBarBinding includeBottomBar;

  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  private ChooseServiceProviderBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomBarBinding includeBottomBar, @NonNull ClearEditText searchEdit,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.includeBottomBar = includeBottomBar;
    this.searchEdit = searchEdit;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by hand below. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_choose_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseServiceProviderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.include_bottom_bar;
      View includeBottomBar = rootView.findViewById(id);
      if (includeBottomBar == null) {
        break missingId;
      }
      // The include tag's id resolves to the included layout's root, which is handed to the nested
      // binding. That bind can throw its own missing-view error for ids inside the bar, naming
      // that id rather than include_bottom_bar.
      IncludeBottomBarBinding binding_includeBottomBar = IncludeBottomBarBinding.bind(includeBottomBar);

      id = R.id.search_edit;
      ClearEditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ChooseServiceProviderBinding((LinearLayout) rootView, binding_includeBottomBar,
          searchEdit, recycler, refreshLayout, tvSearch);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message,
    // so the exception shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated promotion share layout, exposing an included placeholder binding, a
 * SmartRefreshLayout and a RecyclerView. inflate inflates the layout, attaches it on request and
 * passes the root to bind. bind finds the placeholder as a plain View and wraps it with
 * EmptyDataViewScoreBinding.bind, then looks up the refresh layout and the list. It builds the
 * instance only when all three are present.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the promotion share list; includePlaceholder is the included empty layout.
 */
public final class PromotionShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyDataViewScoreBinding includePlaceholder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  private PromotionShareBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataViewScoreBinding includePlaceholder,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.includePlaceholder = includePlaceholder;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent supplies layout params; addView below attaches the view only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.promotion_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includePlaceholder;
      // The included layout is fetched as a plain View because only its own binding knows its
      // inner structure; that binding is built immediately after the null check.
      View includePlaceholderView = rootView.findViewById(id);
      if (includePlaceholderView == null) {
        break missingId;
      }
      EmptyDataViewScoreBinding binding_includePlaceholder = EmptyDataViewScoreBinding.bind(includePlaceholderView);

      // The refresh layout is checked after the placeholder, so when both are missing only
      // includePlaceholder is reported.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // instead of the missing-view error.
      return new PromotionShareBinding((LinearLayout) rootView, binding_includePlaceholder,
          refreshLayout, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

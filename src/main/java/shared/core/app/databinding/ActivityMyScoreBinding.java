package shared.core.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.EmptyDataViewScoreBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the score screen: the score totals, the three record tabs and the record list;
 * layoutEmpty is the included empty-score layout.
 */
public final class ActivityMyScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUsableScore;

  @NonNull
  public final LinearLayout layoutFrozen;

  @NonNull
  public final TextView tvFreezeScore;

  @NonNull
  public final TextView tvScoreRule;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final LinearLayout layoutTabAll;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final LinearLayout layoutTabFirst;

  @NonNull
  public final TextView tvTabFirst;

  @NonNull
  public final LinearLayout layoutTabSecond;

  @NonNull
  public final TextView tvTabSecond;

  @NonNull
  public final EmptyDataViewScoreBinding layoutEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMyScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUsableScore,
      @NonNull LinearLayout layoutFrozen, @NonNull TextView tvFreezeScore,
      @NonNull TextView tvScoreRule, @NonNull LinearLayout layoutTabs,
      @NonNull LinearLayout layoutTabAll, @NonNull TextView tvTabAll,
      @NonNull LinearLayout layoutTabFirst, @NonNull TextView tvTabFirst,
      @NonNull LinearLayout layoutTabSecond, @NonNull TextView tvTabSecond,
      @NonNull EmptyDataViewScoreBinding layoutEmpty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvUsableScore = tvUsableScore;
    this.layoutFrozen = layoutFrozen;
    this.tvFreezeScore = tvFreezeScore;
    this.tvScoreRule = tvScoreRule;
    this.layoutTabs = layoutTabs;
    this.layoutTabAll = layoutTabAll;
    this.tvTabAll = tvTabAll;
    this.layoutTabFirst = layoutTabFirst;
    this.tvTabFirst = tvTabFirst;
    this.layoutTabSecond = layoutTabSecond;
    this.tvTabSecond = tvTabSecond;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only supplies layout params. Attaching is done by hand
    // below, after inflation succeeds.
    View root = inflater.inflate(R.layout.activity_my_score, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated activity_my_score tree. Every listed view is required, and none may
   * be null.
   */
  @NonNull
  public static ActivityMyScoreBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching. After a break, id names the first view not
    // found, and the views after it are not checked.
    missingId: {
      id = R.id.tvUsableScore;
      TextView tvUsableScore = rootView.findViewById(id);
      if (tvUsableScore == null) {
        break missingId;
      }

      id = R.id.layoutFrozen;
      LinearLayout layoutFrozen = rootView.findViewById(id);
      if (layoutFrozen == null) {
        break missingId;
      }

      id = R.id.tvFreezeScore;
      TextView tvFreezeScore = rootView.findViewById(id);
      if (tvFreezeScore == null) {
        break missingId;
      }

      id = R.id.tvScoreRule;
      TextView tvScoreRule = rootView.findViewById(id);
      if (tvScoreRule == null) {
        break missingId;
      }

      id = R.id.layoutTabs;
      LinearLayout layoutTabs = rootView.findViewById(id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.layoutTabAll;
      LinearLayout layoutTabAll = rootView.findViewById(id);
      if (layoutTabAll == null) {
        break missingId;
      }

      id = R.id.tvTabAll;
      TextView tvTabAll = rootView.findViewById(id);
      if (tvTabAll == null) {
        break missingId;
      }

      id = R.id.layoutTabFirst;
      LinearLayout layoutTabFirst = rootView.findViewById(id);
      if (layoutTabFirst == null) {
        break missingId;
      }

      id = R.id.tvTabFirst;
      TextView tvTabFirst = rootView.findViewById(id);
      if (tvTabFirst == null) {
        break missingId;
      }

      id = R.id.layoutTabSecond;
      LinearLayout layoutTabSecond = rootView.findViewById(id);
      if (layoutTabSecond == null) {
        break missingId;
      }

      id = R.id.tvTabSecond;
      TextView tvTabSecond = rootView.findViewById(id);
      if (tvTabSecond == null) {
        break missingId;
      }

      // The include is found by its own id as a plain View. The views inside it are then bound
      // through EmptyDataViewScoreBinding.
      id = R.id.layoutEmpty;
      View layoutEmptyView = rootView.findViewById(id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      EmptyDataViewScoreBinding binding_layoutEmpty = EmptyDataViewScoreBinding.bind(layoutEmptyView);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityMyScoreBinding((LinearLayout) rootView, tvUsableScore, layoutFrozen,
          tvFreezeScore, tvScoreRule, layoutTabs, layoutTabAll, tvTabAll, layoutTabFirst,
          tvTabFirst, layoutTabSecond, tvTabSecond, binding_layoutEmpty, refreshLayout,
          recyclerView);
    }
    // Fails at bind time with the missing view's resource name, rather than later at its first
    // use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

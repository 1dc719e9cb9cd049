/*
 * Binds the activity_profit_item layout: a LinearLayout root holding two ShapeTextViews and a
 * ViewPager, each found by id. Both inflate overloads create the tree and pass it to bind. bind
 * checks stvM, then stvV, then vp, and throws a NullPointerException naming the first id that is
 * absent. The instance only holds these references for callers.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class ProfitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvM;

  @NonNull
  public final ShapeTextView stvV;

  @NonNull
  public final ViewPager vp;

  private ProfitItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView stvM,
      @NonNull ShapeTextView stvV, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.stvM = stvM;
    this.stvV = stvV;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false. When
    // attachToParent is true, the view is added here and the parent must not be null.
    View root = inflater.inflate(R.layout.activity_profit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.stvM;
      ShapeTextView stvM = rootView.findViewById(id);
      if (stvM == null) {
        break missingId;
      }

      id = R.id.stvV;
      ShapeTextView stvV = rootView.findViewById(id);
      if (stvV == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The constructor is private, so reaching this line means all three views were found. The
      // cast requires the layout root to be a LinearLayout.
      return new ProfitItemBinding((LinearLayout) rootView, stvM, stvV, vp);
    }
    // id still holds the lookup that failed, for example R.id.vp if only the pager is absent. Its
    // resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

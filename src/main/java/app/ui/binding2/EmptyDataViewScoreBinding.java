/*
 * Binds an empty-data placeholder layout that exposes nothing but its root LinearLayout, so bind
 * looks up no children and only checks the root. Both inflate overloads end in bind.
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

public final class EmptyDataViewScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyDataViewScoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataViewScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataViewScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; parent, if any, only sets
    // its layout params.
    View root = inflater.inflate(R.layout.app_common_empty_data_view_score, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataViewScoreBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails fast and names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new EmptyDataViewScoreBinding((LinearLayout) rootView);
  }
}

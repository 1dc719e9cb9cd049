/*
 * Wraps the inflated bottom-bar layout, whose root is the only view it exposes. inflate inflates
 * the layout, attaches it only on request and passes the root to bind. bind checks only for null
 * and the root type, so a missing id can never make it fail.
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

/**
 * Binds the included bottom bar layout, which has no child views of
 * its own; only its LinearLayout root is exposed.
 */
public final class IncludeBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeBottomBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_bottom_bar, parent, false);
    // The inflate call above passed attach as false so the parent still supplies layout params.
    // Attaching happens only here, and only when asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomBarBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and yield a binding with a null root; this check throws
    // instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws a ClassCastException here.
    return new IncludeBottomBarBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the layout_item_mask layout: a FrameLayout root with a text button and a RippleLayout
 * background, both found by id. inflate builds the tree and calls bind. bind checks the button
 * first and then the background, and throws naming whichever id it finds missing first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.RippleLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutItemMaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView findSameButton;

  /**
   * Found through the mask_bg id, and typed as the app's RippleLayout, so the view in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final RippleLayout maskLayout;

  private LayoutItemMaskBinding(@NonNull FrameLayout rootView, @NonNull TextView findSameButton,
      @NonNull RippleLayout maskLayout) {
    this.rootView = rootView;
    this.findSameButton = findSameButton;
    this.maskLayout = maskLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; it is attached only when the
    // flag asks for it.
    View root = inflater.inflate(R.layout.layout_item_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so if both children are missing the message names btn_find_same.
      id = R.id.btn_find_same;
      TextView findSameButton = rootView.findViewById(id);
      if (findSameButton == null) {
        break missingId;
      }

      id = R.id.mask_bg;
      RippleLayout maskLayout = rootView.findViewById(id);
      if (maskLayout == null) {
        break missingId;
      }

      // Reached only with both children non-null; the root itself must be a FrameLayout for the
      // cast to work.
      return new LayoutItemMaskBinding((FrameLayout) rootView, findSameButton, maskLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

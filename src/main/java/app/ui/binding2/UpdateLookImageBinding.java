/*
 * Binds an image item layout whose RelativeLayout root holds an image view and an inner
 * RelativeLayout. They are found by IDs goods_pic_imageview and goods_pic_relativelayout and
 * exposed as mImageView and mRelativeLayout. inflate creates the layout and calls bind, which
 * throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class UpdateLookImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with ID goods_pic_imageview.
   */
  @NonNull
  public final ImageView mImageView;

  /**
   * An inner container found by ID goods_pic_relativelayout, separate from rootView.
   */
  @NonNull
  public final RelativeLayout mRelativeLayout;

  private UpdateLookImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mImageView,
      @NonNull RelativeLayout mRelativeLayout) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mRelativeLayout = mRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateLookImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root; parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.adapter_update_lookimage, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateLookImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      // The image is looked up first, so if both views are missing, the message names
      // goods_pic_imageview.
      id = R.id.goods_pic_imageview;
      ImageView goodsPicImageview = rootView.findViewById(id);
      if (goodsPicImageview == null) {
        break missingId;
      }

      id = R.id.goods_pic_relativelayout;
      RelativeLayout goodsPicRelativelayout = rootView.findViewById(id);
      if (goodsPicRelativelayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new UpdateLookImageBinding((RelativeLayout) rootView, goodsPicImageview,
          goodsPicRelativelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

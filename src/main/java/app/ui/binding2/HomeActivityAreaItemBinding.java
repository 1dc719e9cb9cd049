/*
 * Binds an item layout rooted in a ShapeConstraintLayout that holds two rounded image views and a
 * shape text view. The inflate overloads create the tree and pass it to bind. bind looks up the
 * children in order and throws an exception naming the first absent one; otherwise it builds the
 * binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.libray.basetools.view.imageview.RoundImageView1;
import androidx.viewbinding.ViewBinding;

public final class HomeActivityAreaItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Both image fields share a type, so swapping their ids would not be caught at compile time,
   * only by wrong images on screen.
   */
  @NonNull
  public final RoundImageView1 ivActivityDefault;

  @NonNull
  public final RoundImageView1 ivActivityImg;

  /**
   * Filled from the tv_title id. The view must be a ShapeTextView, because the generic
   * findViewById result is cast to that type on assignment.
   */
  @NonNull
  public final ShapeTextView text;

  private HomeActivityAreaItemBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RoundImageView1 ivActivityDefault, @NonNull RoundImageView1 ivActivityImg,
      @NonNull ShapeTextView text) {
    this.rootView = rootView;
    this.ivActivityDefault = ivActivityDefault;
    this.ivActivityImg = ivActivityImg;
    this.text = text;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; the call returns the item root, which bind later casts
    // to ShapeConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_home_activity_area_item, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAreaItemBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first so a missing view can be named in the exception.
    int id;
    // If ivActivityImg is missing, id still holds R.id.ivActivityImg at the break, and the text
    // view is never looked up.
    missingId: {
      id = R.id.ivActivityDefault;
      RoundImageView1 ivActivityDefault = rootView.findViewById(id);
      if (ivActivityDefault == null) {
        break missingId;
      }

      id = R.id.ivActivityImg;
      RoundImageView1 ivActivityImg = rootView.findViewById(id);
      if (ivActivityImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of another type fails
      // here with a ClassCastException.
      return new HomeActivityAreaItemBinding((ShapeConstraintLayout) rootView,
          ivActivityDefault, ivActivityImg, text);
    }
    // getResourceName turns the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

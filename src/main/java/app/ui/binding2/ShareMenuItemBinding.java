/*
 * Binds the socialize_share_menu_item layout: a LinearLayout root holding a SocializeImageView
 * from the Umeng share library and a TextView. Both inflate overloads create the tree and call
 * bind. bind looks up the image view first, then the text view, and throws a NullPointerException
 * naming the first id it cannot find. Callers fill the two public fields with each item's icon and
 * label.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytalix.hdpro.R;
import com.umeng.socialize.shareboard.SocializeImageView;

/**
 * 一个分享菜单项布局的view binding
 */
public final class ShareMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SocializeImageView socializeImageView;

  @NonNull
  public final TextView socializeTextView;

  private ShareMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull SocializeImageView socializeImageView, @NonNull TextView socializeTextView) {
    this.rootView = rootView;
    this.socializeImageView = socializeImageView;
    this.socializeTextView = socializeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params. The explicit addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.socialize_share_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMenuItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      // The image view is checked before the text view. If both are missing, the message names
      // socialize_image_view.
      id = R.id.socialize_image_view;
      SocializeImageView socializeImageView = rootView.findViewById(id);
      if (socializeImageView == null) {
        break missingId;
      }

      id = R.id.socialize_text_view;
      TextView socializeTextView = rootView.findViewById(id);
      if (socializeTextView == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a LinearLayout; any other root throws
      // ClassCastException instead of the missing-view error.
      return new ShareMenuItemBinding((LinearLayout) rootView, socializeImageView,
          socializeTextView);
    }
    // getResourceName turns the leftover id into package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

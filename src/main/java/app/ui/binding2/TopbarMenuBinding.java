/*
 * Binds a menu-item layout whose LinearLayout root holds an icon, a separator view and a title
 * text. bind looks up the three children in order and throws an exception naming the first absent
 * one. Otherwise it stores them through the private constructor; inflate only creates the tree
 * before calling bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;
import androidx.viewbinding.ViewBinding;

public final class TopbarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  /**
   * Typed as a plain View, so only generic view calls such as visibility changes are available on
   * it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMenuTitle;

  private TopbarMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuIcon,
      @NonNull View line, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.line = line;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params, and the call returns the item's own root.
    View root = inflater.inflate(R.layout.adapter_topbar_menu, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarMenuBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id at the view not found. For example, a missing title leaves
    // R.id.tv_menu_title, and that entry appears in the message.
    missingId: {
      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      // This id comes from a different package's R class than the other lookups, so the layout
      // must use that same id entry for the separator to be found.
      id = com.hjq.shape.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = rootView.findViewById(id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed.
      return new TopbarMenuBinding((LinearLayout) rootView, ivMenuIcon, line, tvMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

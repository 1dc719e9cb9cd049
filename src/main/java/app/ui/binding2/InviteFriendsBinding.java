/*
 * Wraps the views of the activity_invite_friends layout in one object that holds typed references
 * to its ConstraintLayout root and eight descendants. Both inflate overloads end in bind, and bind
 * can also be called directly on a root inflated elsewhere. bind looks up each id once under that
 * root, and the private constructor stores the results in final fields, so every field points at a
 * view under the same root for the life of the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.sytalix.hdpro.R;
import com.youth.banner.Banner;

public final class InviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView iv;

  /**
   * Filled from the view whose id is rlBackIcon, not from an id spelled like this field.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ShapeConstraintLayout llSave;

  @NonNull
  public final TextView tv;

  private InviteFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
                               @NonNull TextView tvTitle, @NonNull TextView tvTitleSecond,
                               @NonNull Banner banner, @NonNull ImageView iv,
                               @NonNull RelativeLayout rlBottom,
                               @NonNull ShapeConstraintLayout llSave, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvTitleSecond = tvTitleSecond;
    this.banner = banner;
    this.iv = iv;
    this.rlBottom = rlBottom;
    this.llSave = llSave;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. attachToRoot false
    // keeps inflate returning the root itself rather than the parent, and the root is what bind
    // must receive. When attachToParent is true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by its resource name.
    int id;
    // The first lookup that returns null breaks out of this block to the throw below, so only the
    // earliest missing id in this order is reported and later ids are never looked up. For
    // example, with both tv_title and banner absent, the message names tv_title.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_second;
      TextView tvTitleSecond = rootView.findViewById(id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rlBackIcon;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.llSave;
      ShapeConstraintLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child view was found.
      return new InviteFriendsBinding((ConstraintLayout) rootView, ivLogo, tvTitle, tvTitleSecond,
          banner, iv, rlBottom, llSave, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

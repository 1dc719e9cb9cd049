/*
 * Holds typed references to fourteen views of the fragment_level_v layout: a banner, five images,
 * a list, three shape containers, a scroll view, an action text, a version text and a plain
 * container, all under a LinearLayout root. inflate creates the tree and passes it to bind, which
 * searches for each id in declaration order. The first id not found stops the search, and an
 * exception naming that resource is thrown, so no partly filled binding ever exists. Callers read
 * the public final fields and never reassign them.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class LevelVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the banner library's Banner class, so the layout must declare that class or a
   * subclass under the banner id.
   */
  @NonNull
  public final Banner banner;

  /**
   * Found under the iv1 id; the other four images use ivActivity, ivDesc, ivFriends and ivShop.
   */
  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final ImageView friendsImage;

  @NonNull
  public final ImageView shopImage;

  /**
   * Taken from container_layout, the same id name used elsewhere in this package, but resolved
   * only within this layout's own tree.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Filled from the scl id; the friend and shop containers come from sclFriend and sclShop.
   */
  @NonNull
  public final ShapeConstraintLayout mainLayout;

  @NonNull
  public final ShapeConstraintLayout friendLayout;

  @NonNull
  public final ShapeConstraintLayout shopLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShapeTextView activityButton;

  /**
   * Filled from the tvV id.
   */
  @NonNull
  public final TextView versionText;

  /**
   * Private, so instances are created only by bind after all fourteen lookups return non-null.
   */
  private LevelVBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView iconImage1, @NonNull ImageView activityImage,
      @NonNull ImageView descImage, @NonNull ImageView friendsImage, @NonNull ImageView shopImage,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView itemList,
      @NonNull ShapeConstraintLayout mainLayout, @NonNull ShapeConstraintLayout friendLayout,
      @NonNull ShapeConstraintLayout shopLayout, @NonNull ScrollView scrollView,
      @NonNull ShapeTextView activityButton, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.banner = banner;
    this.iconImage1 = iconImage1;
    this.activityImage = activityImage;
    this.descImage = descImage;
    this.friendsImage = friendsImage;
    this.shopImage = shopImage;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.mainLayout = mainLayout;
    this.friendLayout = friendLayout;
    this.shopLayout = shopLayout;
    this.scrollView = scrollView;
    this.activityButton = activityButton;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelVBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params, and the caller
    // adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so adding to a container happens only in the explicit
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_level_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelVBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks to the single throw below, while success returns
    // from inside the block.
    missingId: {
      // Searched first, so a layout missing both banner and iv1 reports only banner.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iconImage1 = rootView.findViewById(id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView activityImage = rootView.findViewById(id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView descImage = rootView.findViewById(id);
      if (descImage == null) {
        break missingId;
      }

      id = R.id.ivFriends;
      ImageView friendsImage = rootView.findViewById(id);
      if (friendsImage == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so this would match the root if it carried this
      // id; otherwise it searches the descendants.
      id = R.id.container_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewItem;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.scl;
      ShapeConstraintLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.sclFriend;
      ShapeConstraintLayout friendLayout = rootView.findViewById(id);
      if (friendLayout == null) {
        break missingId;
      }

      id = R.id.sclShop;
      ShapeConstraintLayout shopLayout = rootView.findViewById(id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stvActivity;
      ShapeTextView activityButton = rootView.findViewById(id);
      if (activityButton == null) {
        break missingId;
      }

      id = R.id.tvV;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // Every child is non-null here; the remaining risk is the LinearLayout cast of the root.
      return new LevelVBinding((LinearLayout) rootView, banner, iconImage1, activityImage,
          descImage, friendsImage, shopImage, contentLayout, itemList, mainLayout, friendLayout,
          shopLayout, scrollView, activityButton, versionText);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

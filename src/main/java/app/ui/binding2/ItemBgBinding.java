/*
 * Binds the item_bg layout, whose ShapeLinearLayout root is exposed twice: as the root and as the
 * tab container. Around it sit an icon and a text child, each found by id in bind. inflate creates
 * the tree and delegates to bind. If a child lookup fails, an exception is thrown with the missing
 * resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBgBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  /**
   * The same object as the root view: bind takes it by cast instead of by lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final ShapeLinearLayout tabContainer;

  @NonNull
  public final TextView shopTabText;

  private ItemBgBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull ShapeLinearLayout tabContainer, @NonNull TextView shopTabText) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabContainer = tabContainer;
    this.shopTabText = shopTabText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a parent given and the flag false, the inflater only borrows the parent's layout
    // params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTab;
      ImageView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      // No search happens here, and id keeps ivTab's value, which is harmless because the next
      // lookup resets it before any break can occur.
      ShapeLinearLayout tabContainer = (ShapeLinearLayout) rootView;

      id = R.id.stvShopTab;
      TextView shopTabText = rootView.findViewById(id);
      if (shopTabText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both fields refer to the same
      // ShapeLinearLayout.
      return new ItemBgBinding((ShapeLinearLayout) rootView, tabIcon, tabContainer, shopTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

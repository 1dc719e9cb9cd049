/*
 * Keeps typed references to the seventeen child views of the goods-detail bottom dialog layout,
 * plus its ShapeLinearLayout root. inflate creates the view tree and passes it to bind. bind looks
 * up each child by id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that carries that resource's name. An instance exists only once every child was found,
 * and all fields are final, so the binding stays tied to the one view tree it was built from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.libray.basetools.view.imageview.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class GoodsDetailBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ShapeLinearLayout, so a layout whose root
   * has another type fails with ClassCastException, but only after all child lookups have
   * succeeded.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText editText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundImageView avatarImage;

  /**
   * Filled from the container_layout id rather than from a left-named id, so search for that id
   * when changing the layout.
   */
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Both lists are RecyclerView instances; listView comes from list_view and secondListView from
   * second_list_view.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView secondListView;

  @NonNull
  public final TextView nameText;

  /**
   * Both buttons are ShapeTextView instances: confirm comes from tv_confirm and cancel from
   * tv_cancel.
   */
  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tipText;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every
   * argument was checked to be non-null.
   */
  private GoodsDetailBottomBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText editText, @NonNull TextView titleText,
      @NonNull RoundImageView avatarImage, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView listView, @NonNull RecyclerView secondListView,
      @NonNull TextView nameText, @NonNull ShapeTextView confirmButton,
      @NonNull TextView priceText, @NonNull TextView stockText,
      @NonNull ShapeTextView cancelButton, @NonNull TextView countText,
      @NonNull TextView specText, @NonNull TextView descText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.editText = editText;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.secondListView = secondListView;
    this.nameText = nameText;
    this.confirmButton = confirmButton;
    this.priceText = priceText;
    this.stockText = stockText;
    this.cancelButton = cancelButton;
    this.countText = countText;
    this.specText = specText;
    this.descText = descText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is not
    // attached anywhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout params for the root; attaching is done
    // separately below, and it needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goods_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null result breaks to the code after
    // it, while success returns from inside, so the throw below is reached only on a missing view.
    missingId: {
      // Lookups run in this order; if both et and title were missing, only et would be reported,
      // because the first failure ends the search.
      id = R.id.et;
      ShapeEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.second_list_view;
      RecyclerView secondListView = rootView.findViewById(id);
      if (secondListView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.stock;
      TextView stockText = rootView.findViewById(id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.count;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView specText = rootView.findViewById(id);
      if (specText == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // All seventeen lookups succeeded here, so every argument is non-null, and only the root
      // cast can still fail.
      return new GoodsDetailBottomBinding((ShapeLinearLayout) rootView, editText, titleText,
          avatarImage, leftLayout, rightLayout, contentLayout, listView, secondListView, nameText,
          confirmButton, priceText, stockText, cancelButton, countText, specText, descText,
          tipText);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to an address item layout whose root is a ShapeConstraintLayout. It holds
 * eight child views: an ImageView, a LinearLayout, three ShapeTextViews and three TextViews.
 * inflate builds the tree from the item layout and passes it to bind. bind resolves the children
 * by id in a fixed order and returns a binding only when all eight exist; otherwise it throws.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final ShapeTextView stvDefault;

  @NonNull
  public final ShapeTextView stvDelete;

  @NonNull
  public final ShapeTextView stvEdit;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressExtra;

  @NonNull
  public final TextView tvAddressName;

  private AddressItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivDefault,
      @NonNull LinearLayout llDefault, @NonNull ShapeTextView stvDefault,
      @NonNull ShapeTextView stvDelete, @NonNull ShapeTextView stvEdit,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressExtra,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.llDefault = llDefault;
    this.stvDefault = stvDefault;
    this.stvDelete = stvDelete;
    this.stvEdit = stvEdit;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressExtra = tvAddressExtra;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the returned root
    // detached and its layout params unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so inflate returns the item's own root.
    // When it is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_my_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null. If, say, tvAddressExtra is absent, the
    // six lookups before it succeed and id becomes R.id.tvAddressExtra. The break then skips
    // tvAddressName, and the message reports that id's resource name.
    missingId: {
      id = R.id.ivDefault;
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.llDefault;
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.stvDefault;
      ShapeTextView stvDefault = rootView.findViewById(id);
      if (stvDefault == null) {
        break missingId;
      }

      id = R.id.stvDelete;
      ShapeTextView stvDelete = rootView.findViewById(id);
      if (stvDelete == null) {
        break missingId;
      }

      id = R.id.stvEdit;
      ShapeTextView stvEdit = rootView.findViewById(id);
      if (stvEdit == null) {
        break missingId;
      }

      id = R.id.tvAddressDetail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAddressExtra;
      TextView tvAddressExtra = rootView.findViewById(id);
      if (tvAddressExtra == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast needs the layout root to be a
      // ShapeConstraintLayout or it throws ClassCastException.
      return new AddressItemBinding((ShapeConstraintLayout) rootView, ivDefault, llDefault,
          stvDefault, stvDelete, stvEdit, tvAddressDetail, tvAddressExtra, tvAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

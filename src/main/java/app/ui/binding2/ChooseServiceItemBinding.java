/*
 * Binds a list-item layout whose LinearLayout root holds an image and two text views. inflate
 * creates the tree and hands it to bind, which looks up the children in order. bind throws on the
 * first absent child; otherwise the private constructor stores them.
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

public final class ChooseServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Filled from the tv_title id, so code that sets this item's title text writes through this
   * field.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvTitleValue;

  private ChooseServiceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull TextView tvTitleValue) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.tvTitleValue = tvTitleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; attaching happens below, so the returned root is
    // always the item layout itself.
    View root = inflater.inflate(R.layout.adapter_choose_service_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseServiceItemBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id at the view not found. For example, it is R.id.tvTitleValue when only that
    // view is absent, and the message names that entry.
    missingId: {
      id = 2131296787;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvTitleValue;
      TextView tvTitleValue = rootView.findViewById(id);
      if (tvTitleValue == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookups, so a wrong root type shows up as a
      // ClassCastException, not as a missing view.
      return new ChooseServiceItemBinding((LinearLayout) rootView, image, text, tvTitleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

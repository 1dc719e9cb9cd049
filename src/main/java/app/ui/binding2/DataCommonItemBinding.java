/*
 * Gives typed access to the six child views of the adapter_data_common_item layout, whose root
 * must be a LinearLayout. inflate delegates to inflateAttached, which inflates the layout and
 * passes its root to bind. bind looks up the children by id in a fixed order and builds the
 * instance through the private constructor, or throws a NullPointerException naming the first id
 * it could not find. Callers then use getRoot for the whole row and the public fields for its
 * children.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytalix.hdpro.R;

public final class DataCommonItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its type is LinearLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvBadgeNum;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so an instance only comes from bind, after every argument has been checked non-null.
   */
  private DataCommonItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivArrow, @NonNull ToggleButton tbSwitch, @NonNull TextView tvName,
      @NonNull TextView tvBadgeNum, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.tbSwitch = tbSwitch;
    this.tvName = tvName;
    this.tvBadgeNum = tvBadgeNum;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static DataCommonItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView makes bind receive the layout's
    // own root instead of the parent, which inflate returns when it attaches. The parent still
    // supplies layout params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_data_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataCommonItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = 2131296787;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tbSwitch;
      ToggleButton tbSwitch = rootView.findViewById(id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.tvBadgeNum;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvBadgeNum = rootView.findViewById(id);
      if (tvBadgeNum == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DataCommonItemBinding((LinearLayout) rootView, ivIcon, ivArrow, tbSwitch, tvName,
          tvBadgeNum, tvDesc);
    }
    // Reached only through a break, while id still holds the lookup that came back null. If
    // tbSwitch is absent, id is R.id.tbSwitch here, and getResourceName yields a
    // package:type/entry string ending in id/tbSwitch for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

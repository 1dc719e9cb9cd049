/*
 * Binds a month-row layout whose LinearLayout root holds a relative container and one text view.
 * bind looks up both children, throws an exception naming the first absent one, and otherwise
 * returns the binding; inflate only creates the tree before calling bind.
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

import com.sytalix.hdpro.R;
import androidx.viewbinding.ViewBinding;

public final class MyYzProfitItemMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the rr_month id, so the layout must use that id for the container.
   */
  @NonNull
  public final RelativeLayout monthLayout;

  /**
   * Found under the tv_t id; code that writes the row's text goes through this field.
   */
  @NonNull
  public final TextView text;

  private MyYzProfitItemMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout monthLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.monthLayout = monthLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyYzProfitItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyYzProfitItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and the call returns the row's own root.
    View root = inflater.inflate(R.layout.adapter_my_yz_profit_item_month, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyYzProfitItemMonthBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id at the missing view; when only the text view is absent, the message names
    // R.id.tv_t.
    missingId: {
      id = R.id.rr_month;
      RelativeLayout monthLayout = rootView.findViewById(id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new MyYzProfitItemMonthBinding((LinearLayout) rootView, monthLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

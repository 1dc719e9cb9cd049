/*
 * Gives typed access to the activity_my_message_detail layout: a LinearLayout root holding a bar
 * view, three text views and a divider. inflate and inflateAttached both end in bind, which finds
 * the five children by id and wraps the bar view in a CommonActionbarBackBinding. It then passes
 * everything to the private constructor. A missing child stops bind with a NullPointerException
 * that names its id.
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

public final class MyMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the bar view, not the raw view; the bar's own children are reached
   * through it.
   */
  @NonNull
  public final CommonActionbarBackBinding navBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View divider;

  private MyMessageDetailBinding(@NonNull LinearLayout rootView, @NonNull CommonActionbarBackBinding navBar,
      @NonNull TextView tvTitle, @NonNull TextView tvCreateTime, @NonNull TextView tvContent,
      @NonNull View divider) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.tvTitle = tvTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvContent = tvContent;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static MyMessageDetailBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, its layout params apply to the root, but the root is only added after
    // inflation so bind gets the layout root itself.
    View root = inflater.inflate(R.layout.activity_my_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. With tvCreateTime absent, tvTitle is
    // found first, id then becomes R.id.tvCreateTime, and the break reports that one.
    missingId: {
      id = R.id.nav_bar;
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // The bar view is wrapped as soon as it is found, and the wrapper, not the view, goes to the
      // constructor.
      CommonActionbarBackBinding binding_navBar = CommonActionbarBackBinding.bind(navBar);

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The divider field is the view with id view; it is typed as plain View, so any widget class
      // under that id satisfies it.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new MyMessageDetailBinding((LinearLayout) rootView, binding_navBar, tvTitle,
          tvCreateTime, tvContent, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

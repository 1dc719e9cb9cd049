/*
 * Gives typed access to the views of the activity_my_level layout, whose root must be a
 * LinearLayout. inflate builds the tree and passes it to bind, which looks up five children in
 * order. bind throws a NullPointerException naming the first id that is absent, and otherwise
 * builds the binding. The root is stored twice, as rootView and as rootLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.NoScrollViewPager;

public final class MyLevelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The same object as rootView, taken from the root itself rather than by a child lookup, so
   * getRoot() and this field are one reference.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  private MyLevelActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView titleText,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout rootLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; any attaching happens only through addView below, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLevelActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The first four lookups use literal resource ids instead of R fields. They must match ids
      // in the packaged resources, because getResourceName resolves the same number for the error
      // message.
      id = 2131296290;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296292;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131296293;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296938;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out. A root that is not a LinearLayout
      // throws ClassCastException before viewPager is looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The view under viewPager must be a NoScrollViewPager from the app's common view package,
      // or the cast on assignment fails.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MyLevelActivityBinding((LinearLayout) rootView, firstImage, secondImage, titleText,
          headerLayout, rootLayout, viewPager);
    }
    // id names the last lookup that ran. The rootLayout step never changes id, so a missing
    // viewPager reports R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

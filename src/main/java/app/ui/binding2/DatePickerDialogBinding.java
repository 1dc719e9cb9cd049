/*
 * Binds the bottom date-picker dialog layout. bind looks up twelve child views: two plain Views, a
 * CustomLinearLayout, an ImageView, two ShapeTextViews and six TextViews. It passes them, with the
 * root, to the private constructor. Lookups run in declaration order and stop at the first one
 * missing.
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
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.CustomLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds dialog_bottomm_date_picker; the root must be a ShapeLinearLayout, and getRoot() returns it with
 * that type.
 */
public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted and callers get only View
   * methods.
   */
  @NonNull
  public final View endView;

  /**
   * findViewById returns a generic type, so a view of another class under this id fails with
   * ClassCastException at the assignment in bind rather than yielding null.
   */
  @NonNull
  public final CustomLinearLayout contentLayout;

  @NonNull
  public final ImageView icon;

  /**
   * Like endView, this field is a plain View, so its view class is not checked.
   */
  @NonNull
  public final View startView;

  @NonNull
  public final ShapeTextView actionButtonOne;

  @NonNull
  public final ShapeTextView actionButtonTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * Private, so every instance comes from bind with all twelve views already checked non-null.
   */
  private DatePickerDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull View endView,
      @NonNull CustomLinearLayout contentLayout, @NonNull ImageView icon, @NonNull View startView,
      @NonNull ShapeTextView actionButtonOne, @NonNull ShapeTextView actionButtonTwo,
      @NonNull TextView titleText, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5) {
    this.rootView = rootView;
    this.endView = endView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.startView = startView;
    this.actionButtonOne = actionButtonOne;
    this.actionButtonTwo = actionButtonTwo;
    this.titleText = titleText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the root afterwards, so bind sees the dialog's
    // own root. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottomm_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // If several views are absent, only the first in this order is reported. For example, with
    // both startView and text5 missing, the message names startView.
    missingId: {
      id = R.id.endView;
      View endView = rootView.findViewById(id);
      if (endView == null) {
        break missingId;
      }

      id = 2131296700;
      CustomLinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296813;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.startView;
      View startView = rootView.findViewById(id);
      if (startView == null) {
        break missingId;
      }

      id = 2131297746;
      ShapeTextView actionButtonOne = rootView.findViewById(id);
      if (actionButtonOne == null) {
        break missingId;
      }

      id = 2131297760;
      ShapeTextView actionButtonTwo = rootView.findViewById(id);
      if (actionButtonTwo == null) {
        break missingId;
      }

      id = 2131297784;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297806;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131297807;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131298018;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131298019;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131298047;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      // The ShapeLinearLayout cast runs only after all twelve lookups succeed, so a wrong root
      // type is reported after any missing view.
      return new DatePickerDialogBinding((ShapeLinearLayout) rootView, endView, contentLayout, icon,
          startView, actionButtonOne, actionButtonTwo, titleText, text1, text2, text3, text4,
          text5);
    }
    // Reports the id held when the block was left, which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

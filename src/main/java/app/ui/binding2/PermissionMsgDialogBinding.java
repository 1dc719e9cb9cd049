/*
 * Binds the permission message dialog layout. bind finds the message and title TextViews under a
 * ShapeLinearLayout root and wraps them in a holder with final fields. A missing view ends bind
 * with a NullPointerException that names its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class PermissionMsgDialogBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, so getRoot gives callers the shape library's layout type without a
   * cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private PermissionMsgDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so bind receives the dialog's root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionMsgDialogBinding bind(@NonNull View rootView) {
    int id;
    // The message is looked up before the title, so if both are missing, the error names
    // tv_dialog_msg.
    missingId: {
      id = R.id.tv_dialog_msg;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShapeLinearLayout, after both lookups
      // succeed.
      return new PermissionMsgDialogBinding((ShapeLinearLayout) rootView, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The text is "Missing required view with ID: " followed by the resource name of the view not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

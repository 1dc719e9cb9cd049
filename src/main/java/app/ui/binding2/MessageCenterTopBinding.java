/*
 * Binds the top row of the message-center list layout. bind finds a ConstraintLayout, two
 * ShapeViews and a title TextView, in that order, and wraps them with the LinearLayout root. The
 * first view not found ends bind with a NullPointerException that names its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeView;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class MessageCenterTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this is a child of the root, not the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as the shape library's ShapeView, so a plain View under this id fails the assignment in
   * bind.
   */
  @NonNull
  public final ShapeView messageNumView;

  @NonNull
  public final ShapeView lineView;

  @NonNull
  public final TextView titleText;

  private MessageCenterTopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ShapeView messageNumView,
      @NonNull ShapeView lineView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.messageNumView = messageNumView;
    this.lineView = lineView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_message_center_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ConstraintLayout is checked first, so its absence is reported before any of its
      // possible children.
      id = R.id.rl;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.stvMessageNum;
      ShapeView messageNumView = rootView.findViewById(id);
      if (messageNumView == null) {
        break missingId;
      }

      id = R.id.svLine;
      ShapeView lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = 2131298047;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException for any root other than a
      // LinearLayout.
      return new MessageCenterTopBinding((LinearLayout) rootView, rootLayout, messageNumView,
          lineView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

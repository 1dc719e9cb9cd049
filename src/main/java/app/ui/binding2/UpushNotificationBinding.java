/*
 * Binds the upush_notification layout: a RelativeLayout root holding two large icons, a title
 * text, a content text and two RelativeLayout containers numbered one and two. inflate creates the
 * tree and calls bind. bind looks up six ids in order and throws on the first one missing, naming
 * that resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class UpushNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from notification_large_icon1, and the second from notification_large_icon2; the two
   * are separate views, not one view found twice.
   */
  @NonNull
  public final ImageView largeIconOne;

  @NonNull
  public final ImageView largeIconTwo;

  /**
   * Content and title are single views, from notification_text and notification_title, while icons
   * and containers come in numbered pairs.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from upush_notification1, and notificationTwo from upush_notification2.
   */
  @NonNull
  public final RelativeLayout notificationOne;

  @NonNull
  public final RelativeLayout notificationTwo;

  /**
   * Private, so bind is the only caller, and only after all six children are found.
   */
  private UpushNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView largeIconOne, @NonNull ImageView largeIconTwo,
      @NonNull TextView contentText, @NonNull TextView titleText,
      @NonNull RelativeLayout notificationOne, @NonNull RelativeLayout notificationTwo) {
    this.rootView = rootView;
    this.largeIconOne = largeIconOne;
    this.largeIconTwo = largeIconTwo;
    this.contentText = contentText;
    this.titleText = titleText;
    this.notificationOne = notificationOne;
    this.notificationTwo = notificationTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; adding it to a container happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.upush_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpushNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so if both icons were missing, only notification_large_icon1
      // would be named.
      id = R.id.notification_large_icon1;
      ImageView largeIconOne = rootView.findViewById(id);
      if (largeIconOne == null) {
        break missingId;
      }

      id = R.id.notification_large_icon2;
      ImageView largeIconTwo = rootView.findViewById(id);
      if (largeIconTwo == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.upush_notification1;
      RelativeLayout notificationOne = rootView.findViewById(id);
      if (notificationOne == null) {
        break missingId;
      }

      id = R.id.upush_notification2;
      RelativeLayout notificationTwo = rootView.findViewById(id);
      if (notificationTwo == null) {
        break missingId;
      }

      // Every child is non-null here; the cast requires the root to be a RelativeLayout.
      return new UpushNotificationBinding((RelativeLayout) rootView, largeIconOne, largeIconTwo,
          contentText, titleText, notificationOne, notificationTwo);
    }
    // id is the value set just before the failed search, turned into a readable resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

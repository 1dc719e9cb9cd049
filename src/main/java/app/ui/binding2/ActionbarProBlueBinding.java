/*
 * Binds the blue action-bar layout, whose root is a LinearLayout, to typed fields for its back
 * image, menu text, title text and right-side container. Callers either inflate the layout or pass
 * an already inflated view to bind. bind looks up each required child in turn and throws on the
 * first one that is absent. The private constructor is reached only through bind, so an instance
 * exists only once every lookup has succeeded.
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

import com.sytalix.hdpro.R;
import androidx.viewbinding.ViewBinding;

public final class ActionbarProBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appBarBack;

  @NonNull
  public final TextView appBarMenu;

  @NonNull
  public final TextView appBarTitle;

  /**
   * Holds the root itself, not a child: bind casts rootView for this field, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout appBarLeft;

  /**
   * Filled from the llToolbarRightLayout id, so the layout must carry that id for bind to succeed.
   */
  @NonNull
  public final RelativeLayout appBarRight;

  private ActionbarProBlueBinding(@NonNull LinearLayout rootView, @NonNull ImageView appBarBack,
      @NonNull TextView appBarMenu, @NonNull TextView appBarTitle,
      @NonNull LinearLayout appBarLeft, @NonNull RelativeLayout appBarRight) {
    this.rootView = rootView;
    this.appBarBack = appBarBack;
    this.appBarMenu = appBarMenu;
    this.appBarTitle = appBarTitle;
    this.appBarLeft = appBarLeft;
    this.appBarRight = appBarRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarProBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarProBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params from it; with attach set to
    // false the call returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.app_common_actionbar_pro_blue, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarProBlueBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    // For example, a missing appBarMenu leaves id at R.id.appBarMenu, and the message below names
    // that entry.
    missingId: {
      id = R.id.appBarBack;
      ImageView appBarBack = rootView.findViewById(id);
      if (appBarBack == null) {
        break missingId;
      }

      id = R.id.appBarMenu;
      TextView appBarMenu = rootView.findViewById(id);
      if (appBarMenu == null) {
        break missingId;
      }

      id = R.id.appBarTitle;
      TextView appBarTitle = rootView.findViewById(id);
      if (appBarTitle == null) {
        break missingId;
      }

      // No lookup is done for the left part. A root that is not a LinearLayout fails here with a
      // ClassCastException instead of the missing-view message.
      LinearLayout appBarLeft = (LinearLayout) rootView;

      id = R.id.llToolbarRightLayout;
      RelativeLayout appBarRight = rootView.findViewById(id);
      if (appBarRight == null) {
        break missingId;
      }

      return new ActionbarProBlueBinding((LinearLayout) rootView, appBarBack, appBarMenu,
          appBarTitle, appBarLeft, appBarRight);
    }
    // getResourceName expands the stored integer into the full resource name, so the exception
    // names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

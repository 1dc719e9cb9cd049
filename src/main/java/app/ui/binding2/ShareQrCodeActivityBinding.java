/*
 * Gives typed access to the activity_share_qr_code layout, rooted in a ConstraintLayout, through
 * 21 fields. inflate creates the tree and may add it to a parent, then calls bind. bind resolves
 * 20 children in a fixed order and reuses the root itself as rootLayout. The first child that
 * comes back null ends the lookups with a NullPointerException naming its id; otherwise the
 * private constructor stores every reference.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

/**
 * Immutable once built: final class, final fields, and a private constructor reachable only
 * through bind.
 */
public final class ShareQrCodeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * The same object as rootView and getRoot(), cast from the root and not found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout saveLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  /**
   * Resolved from a literal id, as are saveIconImage and shareTitleText. Those numbers must exist
   * in the packaged resources for the error message to resolve.
   */
  @NonNull
  public final ImageView shareIconImage;

  @NonNull
  public final ImageView saveIconImage;

  @NonNull
  public final ImageView picBackgroundImage;

  /**
   * Resolved from ivSave; shareImage comes from ivShare. Both are separate from the icons bound by
   * literal ids.
   */
  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * Resolved from ll1. The same id name is looked up in the login layout, but each binding
   * searches only its own tree.
   */
  @NonNull
  public final LinearLayout qrContainerLayout;

  @NonNull
  public final LinearLayout saveButtonLayout;

  /**
   * Resolved from llShare, while shareButtonLayout2 comes from llShare1, so the field suffixes are
   * one higher than the id suffixes.
   */
  @NonNull
  public final LinearLayout shareButtonLayout1;

  @NonNull
  public final LinearLayout shareButtonLayout2;

  /**
   * The binding only holds the view; nothing here sets an adapter or layout manager, so the caller
   * must do both before items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView personalDescText;

  @NonNull
  public final TextView shareTitleText;

  /**
   * Resolved from tvSave as a ShapeTextView; shareText comes from tvShare with the same type.
   */
  @NonNull
  public final ShapeTextView saveText;

  @NonNull
  public final ShapeTextView shareText;

  /**
   * Only bind calls this. The eleven ImageView and TextView parameters are easy to swap without a
   * compile error, so keep the order in bind matched to this list.
   */
  private ShareQrCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull TextView titleText,
      @NonNull ImageView backgroundImage, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout saveLayout, @NonNull ConstraintLayout shareLayout,
      @NonNull ImageView shareIconImage, @NonNull ImageView saveIconImage,
      @NonNull ImageView picBackgroundImage, @NonNull ImageView saveImage,
      @NonNull ImageView shareImage, @NonNull LinearLayout qrContainerLayout,
      @NonNull LinearLayout saveButtonLayout, @NonNull LinearLayout shareButtonLayout1,
      @NonNull LinearLayout shareButtonLayout2, @NonNull RecyclerView recyclerView,
      @NonNull TextView nameText, @NonNull TextView personalDescText,
      @NonNull TextView shareTitleText, @NonNull ShapeTextView saveText,
      @NonNull ShapeTextView shareText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.titleText = titleText;
    this.backgroundImage = backgroundImage;
    this.rootLayout = rootLayout;
    this.saveLayout = saveLayout;
    this.shareLayout = shareLayout;
    this.shareIconImage = shareIconImage;
    this.saveIconImage = saveIconImage;
    this.picBackgroundImage = picBackgroundImage;
    this.saveImage = saveImage;
    this.shareImage = shareImage;
    this.qrContainerLayout = qrContainerLayout;
    this.saveButtonLayout = saveButtonLayout;
    this.shareButtonLayout1 = shareButtonLayout1;
    this.shareButtonLayout2 = shareButtonLayout2;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.personalDescText = personalDescText;
    this.shareTitleText = shareTitleText;
    this.saveText = saveText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrowed ConstraintLayout type, the same object stored as rootLayout.
    return rootView;
  }

  @NonNull
  public static ShareQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a given parent only supplies layout
    // params until addView runs below.
    View root = inflater.inflate(R.layout.activity_share_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareQrCodeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // These first two literals are the same numbers MyLevelActivityBinding uses for its
      // firstImage and titleText, so both layouts carry views under those ids.
      id = 2131296290;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296293;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      // This cast runs after the bg lookup and before the other 17. A root that is not a
      // ConstraintLayout throws ClassCastException here, even if a later child is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.clSave;
      ConstraintLayout saveLayout = rootView.findViewById(id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = 2131296792;
      ImageView shareIconImage = rootView.findViewById(id);
      if (shareIconImage == null) {
        break missingId;
      }

      id = 2131296815;
      ImageView saveIconImage = rootView.findViewById(id);
      if (saveIconImage == null) {
        break missingId;
      }

      id = R.id.ivPicBg;
      ImageView picBackgroundImage = rootView.findViewById(id);
      if (picBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout qrContainerLayout = rootView.findViewById(id);
      if (qrContainerLayout == null) {
        break missingId;
      }

      id = R.id.llSave;
      LinearLayout saveButtonLayout = rootView.findViewById(id);
      if (saveButtonLayout == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout shareButtonLayout1 = rootView.findViewById(id);
      if (shareButtonLayout1 == null) {
        break missingId;
      }

      id = R.id.llShare1;
      LinearLayout shareButtonLayout2 = rootView.findViewById(id);
      if (shareButtonLayout2 == null) {
        break missingId;
      }

      // The view under recycler_view must be an androidx RecyclerView, or the cast on assignment
      // fails.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvPersonalDesc;
      TextView personalDescText = rootView.findViewById(id);
      if (personalDescText == null) {
        break missingId;
      }

      // Another literal id. If no resource has this number, getResourceName below throws
      // Resources.NotFoundException.
      id = 2131297952;
      TextView shareTitleText = rootView.findViewById(id);
      if (shareTitleText == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeTextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tvShare;
      ShapeTextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      // The root is cast a second time here. It cannot fail, because the cast for rootLayout
      // already succeeded on the same object.
      return new ShareQrCodeActivityBinding((ConstraintLayout) rootView, firstImage, titleText,
          backgroundImage, rootLayout, saveLayout, shareLayout, shareIconImage, saveIconImage,
          picBackgroundImage, saveImage, shareImage, qrContainerLayout, saveButtonLayout,
          shareButtonLayout1, shareButtonLayout2, recyclerView, nameText, personalDescText,
          shareTitleText, saveText, shareText);
    }
    // id holds the last id that was set, which is the lookup that failed, because the rootLayout
    // step does not touch id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

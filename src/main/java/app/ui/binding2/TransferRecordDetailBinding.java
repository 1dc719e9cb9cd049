/*
 * Collects the views of the activity_transfer_record_detail layout, rooted in a ConstraintLayout,
 * into final fields. These are three images, a nested binding for the included bottom panel, a
 * RelativeLayout, one ShapeTextView, four plain TextViews and two untyped views. inflate delegates
 * to bind, which resolves ids in the order the fields are declared. bind wraps the include with
 * IncludeBottomPanelBinding.bind as soon as it is found. It then either builds the binding or
 * throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

public final class TransferRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  /**
   * Built in bind from the view under includeBottomPanel, which is first found as a plain View.
   */
  @NonNull
  public final IncludeBottomPanelBinding includeBottomPanel;

  /**
   * Filled from the view with id rlBottomBack, not from an id spelled like this field.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ShapeTextView stvBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindNo;

  @NonNull
  public final TextView tvUnBind;

  /**
   * view and view1 are typed as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private TransferRecordDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
                                      @NonNull ImageView iv, @NonNull ImageView iv2,
                                      @NonNull IncludeBottomPanelBinding includeBottomPanel,
                                      @NonNull RelativeLayout rlBottom,
                                      @NonNull ShapeTextView stvBack, @NonNull TextView tvBack,
                                      @NonNull TextView tvBind, @NonNull TextView tvBindNo,
                                      @NonNull TextView tvUnBind, @NonNull View view,
                                      @NonNull View view1) {
    this.rootView = rootView;
    this.bg = bg;
    this.iv = iv;
    this.iv2 = iv2;
    this.includeBottomPanel = includeBottomPanel;
    this.rlBottom = rlBottom;
    this.stvBack = stvBack;
    this.tvBack = tvBack;
    this.tvBind = tvBind;
    this.tvBindNo = tvBindNo;
    this.tvUnBind = tvUnBind;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
    // attachToRoot false makes inflate return the root that bind casts. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_transfer_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferRecordDetailBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks to the throw below with id still holding the failed id, so the earliest
    // absent view in this order is the one reported. For example, with iv2 and tvBind both
    // missing, the message names iv2.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.includeBottomPanel;
      View includeBottomPanel = rootView.findViewById(id);
      if (includeBottomPanel == null) {
        break missingId;
      }
      // Called as soon as the include is found and before rlBottomBack and the rest are looked up.
      // It has therefore already run when a later lookup fails and the method throws.
      IncludeBottomPanelBinding binding_includeBottomPanel = IncludeBottomPanelBinding.bind(includeBottomPanel);

      id = R.id.rlBottomBack;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.stvBack;
      ShapeTextView stvBack = rootView.findViewById(id);
      if (stvBack == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvBindNo;
      TextView tvBindNo = rootView.findViewById(id);
      if (tvBindNo == null) {
        break missingId;
      }

      id = R.id.tvUnBind;
      TextView tvUnBind = rootView.findViewById(id);
      if (tvUnBind == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // ClassCastException results if the given root is not a ConstraintLayout, even though every
      // lookup succeeded.
      return new TransferRecordDetailBinding((ConstraintLayout) rootView, bg, iv, iv2,
          binding_includeBottomPanel, rlBottom, stvBack, tvBack, tvBind, tvBindNo, tvUnBind, view,
          view1);
    }
    // getResourceName yields package:type/entry text, for example ...:id/view1 when the last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a terminal query screen under a ConstraintLayout root. The screen holds a
 * keyword edit field, a content container, an included title bar, two filter containers, a status
 * text with its icon and a background view. bind looks the views up in a fixed order, wraps the
 * included title bar in a CommonActionbarBackBinding, and throws a NullPointerException naming the
 * first ID it fails to find. The lookup order differs from the constructor's parameter order, so
 * the final constructor call is where views are matched to fields.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.ClearEditText;

import androidx.viewbinding.ViewBinding;

public final class TerminalQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID viewBg.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from the view with ID edit_text_keywords.
   */
  @NonNull
  public final ClearEditText editTextKeywords;

  @NonNull
  public final ShapeLinearLayout filterLayout;

  /**
   * Filled from the view with ID srlFilter.
   */
  @NonNull
  public final ShapeRelativeLayout filterStatusLayout;

  @NonNull
  public final ImageView ivStatusIcon;

  /**
   * A nested binding over the included layout with ID layoutTitle.
   */
  @NonNull
  public final CommonActionbarBackBinding navTitleLayout;

  @NonNull
  public final TextView statusText;

  private TerminalQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull LinearLayout contentLayout,
      @NonNull ClearEditText editTextKeywords, @NonNull ShapeLinearLayout filterLayout,
      @NonNull ShapeRelativeLayout filterStatusLayout, @NonNull ImageView ivStatusIcon,
      @NonNull CommonActionbarBackBinding navTitleLayout, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.editTextKeywords = editTextKeywords;
    this.filterLayout = filterLayout;
    this.filterStatusLayout = filterStatusLayout;
    this.ivStatusIcon = ivStatusIcon;
    this.navTitleLayout = navTitleLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the screen detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TerminalQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root; parent, if given, only lends its
    // layout params.
    View root = inflater.inflate(R.layout.activity_terminal_query, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalQueryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      // The keyword field is checked first, so if it and other views are missing, the message
      // names edit_text_keywords.
      id = R.id.edit_text_keywords;
      ClearEditText keywords = rootView.findViewById(id);
      if (keywords == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The view with ID layoutTitle is an included layout, bound again through CommonActionbarBackBinding and
      // exposed as navTitleLayout.
      id = R.id.layoutTitle;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built before the filter lookups; it is reached only when layoutTitle was found, so it
      // never binds null.
      CommonActionbarBackBinding binding_layoutTitle = CommonActionbarBackBinding.bind(layoutTitle);

      id = R.id.filter_layout;
      ShapeLinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.srlFilter;
      ShapeRelativeLayout srlFilter = rootView.findViewById(id);
      if (srlFilter == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = rootView.findViewById(id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: viewBg comes first as backgroundView, the
      // keyword field third, srlFilter as filterStatusLayout, and the title binding just before
      // statusText.
      return new TerminalQueryBinding((ConstraintLayout) rootView, viewBg, contentLayout, keywords,
          filterLayout, srlFilter, ivStatusIcon, binding_layoutTitle, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twenty-three child views of a bottom dialog layout rooted in a
 * ShapeConstraintLayout. Among them are eleven ShapeTextViews, five LinearLayouts, a SplitEditText
 * and a plain View. inflate builds the tree and passes it to bind, which looks up each child by id
 * in a fixed order and returns a binding only when every one is found. Many fields carry a name
 * different from their id, so the error for a missing view names the layout id rather than the
 * field.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.SplitEditText;

public final class MerchantBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Filled from the view with id delete. It is typed ShapeLinearLayout, so a plain LinearLayout at
   * that id would fail the cast in bind.
   */
  @NonNull
  public final ShapeLinearLayout layoutDelete;

  /**
   * The fields tvZero to tvNine come from the bare ids zero to nine, so a missing one is reported
   * under that id, e.g. id/seven for tvSeven.
   */
  @NonNull
  public final ShapeTextView tvEight;

  @NonNull
  public final ShapeTextView tvFive;

  @NonNull
  public final ShapeTextView tvFour;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * llRow1 to llRow4 come from ids ll1 to ll4.
   */
  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LinearLayout llRow4;

  @NonNull
  public final LinearLayout llSafeSet;

  @NonNull
  public final ShapeTextView tvNine;

  @NonNull
  public final ShapeTextView tvOne;

  /**
   * Filled from the view with id rl; unlike rootView, it is a child found by lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Filled from id setText; it must be a SplitEditText or subclass, since findViewById casts to
   * the field's type.
   */
  @NonNull
  public final SplitEditText etSetText;

  @NonNull
  public final ShapeTextView tvSeven;

  @NonNull
  public final ShapeTextView tvSix;

  @NonNull
  public final ShapeTextView tvPlaceholder;

  @NonNull
  public final ShapeTextView tvThree;

  /**
   * Filled from the view with the short id tv.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithDrawalMoney;

  @NonNull
  public final ShapeTextView tvTwo;

  /**
   * Filled from id view and typed as plain View, so any view type at that id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ShapeTextView tvZero;

  /**
   * Private, so instances exist only through bind, after all twenty-three views were found
   * non-null.
   */
  private MerchantBottomDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeLinearLayout layoutDelete, @NonNull ShapeTextView tvEight,
      @NonNull ShapeTextView tvFive, @NonNull ShapeTextView tvFour, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow3,
      @NonNull LinearLayout llRow4, @NonNull LinearLayout llSafeSet, @NonNull ShapeTextView tvNine,
      @NonNull ShapeTextView tvOne, @NonNull RelativeLayout rlRoot,
      @NonNull SplitEditText etSetText, @NonNull ShapeTextView tvSeven,
      @NonNull ShapeTextView tvSix, @NonNull ShapeTextView tvPlaceholder,
      @NonNull ShapeTextView tvThree, @NonNull TextView tvTitle,
      @NonNull TextView tvWithDrawalMoney, @NonNull ShapeTextView tvTwo, @NonNull View viewDivider,
      @NonNull ShapeTextView tvZero) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.ivDismiss = ivDismiss;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.llRow4 = llRow4;
    this.llSafeSet = llSafeSet;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.rlRoot = rlRoot;
    this.etSetText = etSetText;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvPlaceholder = tvPlaceholder;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvWithDrawalMoney = tvWithDrawalMoney;
    this.tvTwo = tvTwo;
    this.viewDivider = viewDivider;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached with its layout params left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root comes back; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_bottomm_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantBottomDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Twenty-three lookups run in this order, and a null at any of them breaks to the throw,
    // skipping those after it. If ids tv and zero were both absent, the eighteen lookups before tv
    // would succeed and id would be left at R.id.tv. The message would then report tv, and the
    // lookup for zero would never run.
    missingId: {
      id = R.id.delete;
      ShapeLinearLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.eight;
      ShapeTextView tvEight = rootView.findViewById(id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.five;
      ShapeTextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.four;
      ShapeTextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout llRow1 = rootView.findViewById(id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout llRow2 = rootView.findViewById(id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout llRow3 = rootView.findViewById(id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout llRow4 = rootView.findViewById(id);
      if (llRow4 == null) {
        break missingId;
      }

      id = R.id.llSafeSet;
      LinearLayout llSafeSet = rootView.findViewById(id);
      if (llSafeSet == null) {
        break missingId;
      }

      id = R.id.nine;
      ShapeTextView tvNine = rootView.findViewById(id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.one;
      ShapeTextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.setText;
      SplitEditText etSetText = rootView.findViewById(id);
      if (etSetText == null) {
        break missingId;
      }

      id = R.id.seven;
      ShapeTextView tvSeven = rootView.findViewById(id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.six;
      ShapeTextView tvSix = rootView.findViewById(id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      ShapeTextView tvPlaceholder = rootView.findViewById(id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.three;
      ShapeTextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithDrawalMoney;
      TextView tvWithDrawalMoney = rootView.findViewById(id);
      if (tvWithDrawalMoney == null) {
        break missingId;
      }

      id = R.id.two;
      ShapeTextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.zero;
      ShapeTextView tvZero = rootView.findViewById(id);
      if (tvZero == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeConstraintLayout; the rl RelativeLayout is a
      // separate child, not the root.
      return new MerchantBottomDialogBinding((ShapeConstraintLayout) rootView, layoutDelete, tvEight,
          tvFive, tvFour, ivDismiss, llRow1, llRow2, llRow3, llRow4, llSafeSet, tvNine, tvOne,
          rlRoot, etSetText, tvSeven, tvSix, tvPlaceholder, tvThree, tvTitle, tvWithDrawalMoney,
          tvTwo, viewDivider, tvZero);
    }
    // getResourceName turns the int in id back into its full name, e.g. one ending in id/tv when
    // the view for tvTitle is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

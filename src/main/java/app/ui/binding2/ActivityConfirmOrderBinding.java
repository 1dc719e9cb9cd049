/*
 * Gives typed, non-null references to the views of the activity_confirm_order layout, so callers
 * avoid repeated findViewById calls and casts. Callers either use one of the inflate methods,
 * which always end in bind, or call bind directly on a tree that is already inflated. bind looks
 * up every required id in a fixed order inside the root's tree. It stops at the first id that is
 * absent and throws with that id's resource name. Only when all are present does it call the
 * private constructor, which stores each reference in a final field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.libray.basetools.view.imageview.RoundImageView;

/**
 * Instances can only come from bind, because the constructor is private, so every instance has
 * passed the presence check for each view.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; bind casts the given view to RelativeLayout, so a root of another class fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxProtocol;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ShapeConstraintLayout llAddress;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final Switch mSwitch;

  /**
   * Holds the nested binding of the included action bar, not the View found under nav_bar, so its
   * child views are reached through that object's own fields.
   */
  @NonNull
  public final CommonActionbarBackBinding navBar;

  @NonNull
  public final ShapeRelativeLayout rl;

  @NonNull
  public final ShapeRelativeLayout rlOnlyScore;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final ShapeRelativeLayout rlScore;

  @NonNull
  public final ShapeRelativeLayout rlStaging;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeTextView stvDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressEmpty;

  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFullAddress;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice12;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvProductMoney;

  @NonNull
  public final TextView tvProductMoneyTitle;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvResidualScore;

  @NonNull
  public final TextView tvResidualScore2;

  @NonNull
  public final TextView tvResidualScore3;

  @NonNull
  public final TextView tvSumTitle;

  @NonNull
  public final TextView tvSumValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUsedScore;

  /**
   * Called only by bind after every lookup succeeded, so each argument is non-null; it makes no
   * checks of its own, and because many parameters share the TextView type, a swapped argument
   * would still compile.
   */
  private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxProtocol, @NonNull ImageView imageView,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivLocation,
      @NonNull ShapeConstraintLayout llAddress, @NonNull LinearLayout llAddressDetail,
      @NonNull Switch mSwitch, @NonNull CommonActionbarBackBinding navBar, @NonNull ShapeRelativeLayout rl,
      @NonNull ShapeRelativeLayout rlOnlyScore, @NonNull RelativeLayout rlProtocol,
      @NonNull ShapeRelativeLayout rlScore, @NonNull ShapeRelativeLayout rlStaging,
      @NonNull RecyclerView rvProduct, @NonNull NestedScrollView scrollView,
      @NonNull ShapeTextView stvDefault, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressEmpty, @NonNull TextView tvAllScore,
      @NonNull TextView tvConfirmOrder, @NonNull TextView tvFee, @NonNull TextView tvFullAddress,
      @NonNull TextView tvLabel, @NonNull TextView tvNum, @NonNull TextView tvP,
      @NonNull TextView tvPermission, @NonNull TextView tvPersonName, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice12, @NonNull TextView tvPrice2, @NonNull TextView tvProductMoney,
      @NonNull TextView tvProductMoneyTitle, @NonNull TextView tvProtocol,
      @NonNull TextView tvResidualScore, @NonNull TextView tvResidualScore2,
      @NonNull TextView tvResidualScore3, @NonNull TextView tvSumTitle,
      @NonNull TextView tvSumValue, @NonNull TextView tvUnit, @NonNull TextView tvUsedScore) {
    this.rootView = rootView;
    this.checkboxProtocol = checkboxProtocol;
    this.imageView = imageView;
    this.ivIcon = ivIcon;
    this.ivLocation = ivLocation;
    this.llAddress = llAddress;
    this.llAddressDetail = llAddressDetail;
    this.mSwitch = mSwitch;
    this.navBar = navBar;
    this.rl = rl;
    this.rlOnlyScore = rlOnlyScore;
    this.rlProtocol = rlProtocol;
    this.rlScore = rlScore;
    this.rlStaging = rlStaging;
    this.rvProduct = rvProduct;
    this.scrollView = scrollView;
    this.stvDefault = stvDefault;
    this.tvAddress = tvAddress;
    this.tvAddressEmpty = tvAddressEmpty;
    this.tvAllScore = tvAllScore;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvFee = tvFee;
    this.tvFullAddress = tvFullAddress;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvP = tvP;
    this.tvPermission = tvPermission;
    this.tvPersonName = tvPersonName;
    this.tvPrice1 = tvPrice1;
    this.tvPrice12 = tvPrice12;
    this.tvPrice2 = tvPrice2;
    this.tvProductMoney = tvProductMoney;
    this.tvProductMoneyTitle = tvProductMoneyTitle;
    this.tvProtocol = tvProtocol;
    this.tvResidualScore = tvResidualScore;
    this.tvResidualScore2 = tvResidualScore2;
    this.tvResidualScore3 = tvResidualScore3;
    this.tvSumTitle = tvSumTitle;
    this.tvSumValue = tvSumValue;
    this.tvUnit = tvUnit;
    this.tvUsedScore = tvUsedScore;
  }

  /**
   * Returns the view passed to bind, which on the inflate paths is the freshly inflated layout
   * root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the XML layout attributes of the root get no LayoutParams from a
   * container; use the three-argument form when the view goes into a known ViewGroup.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams for it, and
    // attaching is always false so inflate returns the layout root itself rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // When attachToParent is true the parent must be non-null or addView fails with a
    // NullPointerException; with false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all required ids, including one set
   * with setContentView. Each findViewById searches the root and its descendants, and each result
   * is cast to its declared type, so a view with the right id but another class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block and skips the return, so reaching the
    // code after it means id holds the first missing id in lookup order; if ivIcon and tvFee were
    // both absent, the checks stop at ivIcon and only that name is reported.
    missingId: {
      id = R.id.checkbox_protocol;
      CheckBox checkboxProtocol = (CheckBox) rootView.findViewById(id);
      if (checkboxProtocol == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RoundImageView ivIcon = (RoundImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llAddress;
      ShapeConstraintLayout llAddress = (ShapeConstraintLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAddressDetail;
      LinearLayout llAddressDetail = (LinearLayout) rootView.findViewById(id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      Switch mSwitch = (Switch) rootView.findViewById(id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // This is found as a plain View because its children are bound separately by CommonActionbarBackBinding
      // below.
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as nav_bar is found, before the later lookups, and
      // this result, not the View, is what the navBar field receives.
      CommonActionbarBackBinding binding_navBar = CommonActionbarBackBinding.bind(navBar);

      id = R.id.rl;
      ShapeRelativeLayout rl = (ShapeRelativeLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlOnlyScore;
      ShapeRelativeLayout rlOnlyScore = (ShapeRelativeLayout) rootView.findViewById(id);
      if (rlOnlyScore == null) {
        break missingId;
      }

      id = R.id.rlProtocol;
      RelativeLayout rlProtocol = (RelativeLayout) rootView.findViewById(id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.rlScore;
      ShapeRelativeLayout rlScore = (ShapeRelativeLayout) rootView.findViewById(id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.rlStaging;
      ShapeRelativeLayout rlStaging = (ShapeRelativeLayout) rootView.findViewById(id);
      if (rlStaging == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = (RecyclerView) rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      // This id constant comes from the shape library's R class rather than the app's, yet the
      // lookup still searches this layout's tree like the others.
      id = com.hjq.shape.R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stvDefault;
      ShapeTextView stvDefault = (ShapeTextView) rootView.findViewById(id);
      if (stvDefault == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressEmpty;
      TextView tvAddressEmpty = (TextView) rootView.findViewById(id);
      if (tvAddressEmpty == null) {
        break missingId;
      }

      id = R.id.tvAllScore;
      TextView tvAllScore = (TextView) rootView.findViewById(id);
      if (tvAllScore == null) {
        break missingId;
      }

      id = R.id.tvConfirmOrder;
      TextView tvConfirmOrder = (TextView) rootView.findViewById(id);
      if (tvConfirmOrder == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = (TextView) rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      TextView tvFullAddress = (TextView) rootView.findViewById(id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = (TextView) rootView.findViewById(id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = (TextView) rootView.findViewById(id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = (TextView) rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      // A literal integer id is used here instead of an R.id constant; if no view matches, the
      // error path reports it through getResourceName like any other.
      id = 2131297952;
      TextView tvPrice1 = (TextView) rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      // The view with id tvPrice is stored as tvPrice12, and the next lookup stores the view with
      // id tvPrice1 as tvPrice2, so field names do not follow the ids here.
      id = R.id.tvPrice;
      TextView tvPrice12 = (TextView) rootView.findViewById(id);
      if (tvPrice12 == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice2 = (TextView) rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvProductMoney;
      TextView tvProductMoney = (TextView) rootView.findViewById(id);
      if (tvProductMoney == null) {
        break missingId;
      }

      id = R.id.tvProductMoneyTitle;
      TextView tvProductMoneyTitle = (TextView) rootView.findViewById(id);
      if (tvProductMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = (TextView) rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvResidualScore;
      TextView tvResidualScore = (TextView) rootView.findViewById(id);
      if (tvResidualScore == null) {
        break missingId;
      }

      id = R.id.tvResidualScore2;
      TextView tvResidualScore2 = (TextView) rootView.findViewById(id);
      if (tvResidualScore2 == null) {
        break missingId;
      }

      id = R.id.tvResidualScore3;
      TextView tvResidualScore3 = (TextView) rootView.findViewById(id);
      if (tvResidualScore3 == null) {
        break missingId;
      }

      id = R.id.tvSumTitle;
      TextView tvSumTitle = (TextView) rootView.findViewById(id);
      if (tvSumTitle == null) {
        break missingId;
      }

      id = R.id.tvSumValue;
      TextView tvSumValue = (TextView) rootView.findViewById(id);
      if (tvSumValue == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUsedScore;
      TextView tvUsedScore = (TextView) rootView.findViewById(id);
      if (tvUsedScore == null) {
        break missingId;
      }

      // All lookups succeeded by this point; the cast of the root to RelativeLayout is the only
      // type check on the root and throws ClassCastException for any other root class.
      return new ActivityConfirmOrderBinding((RelativeLayout) rootView, checkboxProtocol,
          imageView, ivIcon, ivLocation, llAddress, llAddressDetail, mSwitch, binding_navBar, rl,
          rlOnlyScore, rlProtocol, rlScore, rlStaging, rvProduct, scrollView, stvDefault, tvAddress,
          tvAddressEmpty, tvAllScore, tvConfirmOrder, tvFee, tvFullAddress, tvLabel, tvNum, tvP,
          tvPermission, tvPersonName, tvPrice1, tvPrice12, tvPrice2, tvProductMoney,
          tvProductMoneyTitle, tvProtocol, tvResidualScore, tvResidualScore2, tvResidualScore3,
          tvSumTitle, tvSumValue, tvUnit, tvUsedScore);
    }
    // getResourceName turns the id into its package-qualified name, in the form package:id/tvFee,
    // for the message; if the id is not a known resource it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a custom type, so callers
    // that catch the failure must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_bonus layout. inflate builds that layout and
 * hands its root to bind. bind looks up each required view by id in a fixed order, and either
 * constructs the binding from all of them or throws, naming the first id it could not find. Once
 * built, every public field is final and set, so callers can read them without null checks.
 */
package app.shared.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dividend screen: the three type tabs, the month statistics, the activation
 * block and the dividend list.
 */
public final class ActivityBonusBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the given view to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two header images are the first views bind checks.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleStyle;

  /**
   * Three ShapeTextView tabs, checked in the order star, diamond, activation.
   */
  @NonNull
  public final ShapeTextView stvFiveStar;

  @NonNull
  public final ShapeTextView stvFiveDiamond;

  @NonNull
  public final ShapeTextView stvActivation;

  /**
   * The month figures come next in the check order, after the tabs.
   */
  @NonNull
  public final TextView tvMonthDividendPayAmount;

  @NonNull
  public final TextView tvMonthDividendAmount;

  @NonNull
  public final TextView tvMonthQualifyNum;

  /**
   * Checked after the month figures and before layoutActivation.
   */
  @NonNull
  public final ShapeTextView stvLookBonus;

  /**
   * Looked up like any other view; it and the two date labels checked after it must all be
   * present.
   */
  @NonNull
  public final LinearLayout layoutActivation;

  @NonNull
  public final TextView tvActiveDateMouth;

  @NonNull
  public final TextView tvActiveDateLastMouth;

  /**
   * The this-month group of four, in the order total, count, average, reach; the last-month group
   * repeats that order.
   */
  @NonNull
  public final TextView tvThisMonthBonusTotalAmount;

  @NonNull
  public final TextView tvThisMonthBonusNum;

  @NonNull
  public final TextView tvThisMonthAvgBonusAmount;

  @NonNull
  public final TextView tvThisMonthReachNum;

  /**
   * The last-month group, checked in the same order as the this-month fields.
   */
  @NonNull
  public final TextView tvLastMonthBonusTotalAmount;

  @NonNull
  public final TextView tvLastMonthBonusNum;

  @NonNull
  public final TextView tvLastMonthAvgBonusAmount;

  @NonNull
  public final TextView tvLastMonthReachNum;

  /**
   * The list is the last view bind checks.
   */
  @NonNull
  public final RecyclerView rvDividend;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityBonusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitleStyle, @NonNull ShapeTextView stvFiveStar,
      @NonNull ShapeTextView stvFiveDiamond, @NonNull ShapeTextView stvActivation,
      @NonNull TextView tvMonthDividendPayAmount, @NonNull TextView tvMonthDividendAmount,
      @NonNull TextView tvMonthQualifyNum, @NonNull ShapeTextView stvLookBonus,
      @NonNull LinearLayout layoutActivation, @NonNull TextView tvActiveDateMouth,
      @NonNull TextView tvActiveDateLastMouth, @NonNull TextView tvThisMonthBonusTotalAmount,
      @NonNull TextView tvThisMonthBonusNum, @NonNull TextView tvThisMonthAvgBonusAmount,
      @NonNull TextView tvThisMonthReachNum, @NonNull TextView tvLastMonthBonusTotalAmount,
      @NonNull TextView tvLastMonthBonusNum, @NonNull TextView tvLastMonthAvgBonusAmount,
      @NonNull TextView tvLastMonthReachNum, @NonNull RecyclerView rvDividend) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitleStyle = ivTitleStyle;
    this.stvFiveStar = stvFiveStar;
    this.stvFiveDiamond = stvFiveDiamond;
    this.stvActivation = stvActivation;
    this.tvMonthDividendPayAmount = tvMonthDividendPayAmount;
    this.tvMonthDividendAmount = tvMonthDividendAmount;
    this.tvMonthQualifyNum = tvMonthQualifyNum;
    this.stvLookBonus = stvLookBonus;
    this.layoutActivation = layoutActivation;
    this.tvActiveDateMouth = tvActiveDateMouth;
    this.tvActiveDateLastMouth = tvActiveDateLastMouth;
    this.tvThisMonthBonusTotalAmount = tvThisMonthBonusTotalAmount;
    this.tvThisMonthBonusNum = tvThisMonthBonusNum;
    this.tvThisMonthAvgBonusAmount = tvThisMonthAvgBonusAmount;
    this.tvThisMonthReachNum = tvThisMonthReachNum;
    this.tvLastMonthBonusTotalAmount = tvLastMonthBonusTotalAmount;
    this.tvLastMonthBonusNum = tvLastMonthBonusNum;
    this.tvLastMonthAvgBonusAmount = tvLastMonthAvgBonusAmount;
    this.tvLastMonthReachNum = tvLastMonthReachNum;
    this.rvDividend = rvDividend;
  }

  /**
   * Returns the same view that was passed to bind, as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params aren't generated from any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_bonus, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the root is added as its last
      // child.
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBonusBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names exactly the view that was missing.
    int id;
    // Labelled block: a missing view breaks out to the throw below and skips the constructor.
    missingId: {
      id = R.id.ivBack;
      // findViewById returns the first match in the tree, the root included, and assigning it to a
      // typed local throws ClassCastException if that view has a different class.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitleStyle;
      ImageView ivTitleStyle = rootView.findViewById(id);
      if (ivTitleStyle == null) {
        break missingId;
      }

      id = R.id.stvFiveStar;
      ShapeTextView stvFiveStar = rootView.findViewById(id);
      if (stvFiveStar == null) {
        break missingId;
      }

      id = R.id.stvFiveDiamond;
      ShapeTextView stvFiveDiamond = rootView.findViewById(id);
      if (stvFiveDiamond == null) {
        break missingId;
      }

      id = R.id.stvActivation;
      ShapeTextView stvActivation = rootView.findViewById(id);
      if (stvActivation == null) {
        break missingId;
      }

      // The month figure checks start here.
      id = R.id.tvMonthDividendPayAmount;
      TextView tvMonthDividendPayAmount = rootView.findViewById(id);
      if (tvMonthDividendPayAmount == null) {
        break missingId;
      }

      id = R.id.tvMonthDividendAmount;
      TextView tvMonthDividendAmount = rootView.findViewById(id);
      if (tvMonthDividendAmount == null) {
        break missingId;
      }

      id = R.id.tvMonthQualifyNum;
      TextView tvMonthQualifyNum = rootView.findViewById(id);
      if (tvMonthQualifyNum == null) {
        break missingId;
      }

      id = R.id.stvLookBonus;
      ShapeTextView stvLookBonus = rootView.findViewById(id);
      if (stvLookBonus == null) {
        break missingId;
      }

      id = R.id.layoutActivation;
      LinearLayout layoutActivation = rootView.findViewById(id);
      if (layoutActivation == null) {
        break missingId;
      }

      id = R.id.tvActiveDateMouth;
      TextView tvActiveDateMouth = rootView.findViewById(id);
      if (tvActiveDateMouth == null) {
        break missingId;
      }

      id = R.id.tvActiveDateLastMouth;
      TextView tvActiveDateLastMouth = rootView.findViewById(id);
      if (tvActiveDateLastMouth == null) {
        break missingId;
      }

      id = R.id.tvThisMonthBonusTotalAmount;
      TextView tvThisMonthBonusTotalAmount = rootView.findViewById(id);
      if (tvThisMonthBonusTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvThisMonthBonusNum;
      TextView tvThisMonthBonusNum = rootView.findViewById(id);
      if (tvThisMonthBonusNum == null) {
        break missingId;
      }

      id = R.id.tvThisMonthAvgBonusAmount;
      TextView tvThisMonthAvgBonusAmount = rootView.findViewById(id);
      if (tvThisMonthAvgBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvThisMonthReachNum;
      TextView tvThisMonthReachNum = rootView.findViewById(id);
      if (tvThisMonthReachNum == null) {
        break missingId;
      }

      id = R.id.tvLastMonthBonusTotalAmount;
      TextView tvLastMonthBonusTotalAmount = rootView.findViewById(id);
      if (tvLastMonthBonusTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvLastMonthBonusNum;
      TextView tvLastMonthBonusNum = rootView.findViewById(id);
      if (tvLastMonthBonusNum == null) {
        break missingId;
      }

      id = R.id.tvLastMonthAvgBonusAmount;
      TextView tvLastMonthAvgBonusAmount = rootView.findViewById(id);
      if (tvLastMonthAvgBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvLastMonthReachNum;
      TextView tvLastMonthReachNum = rootView.findViewById(id);
      if (tvLastMonthReachNum == null) {
        break missingId;
      }

      // The final lookup; passing it means all 21 views were found.
      id = R.id.rvDividend;
      RecyclerView rvDividend = rootView.findViewById(id);
      if (rvDividend == null) {
        break missingId;
      }

      // Reached only when none of the 21 lookups broke out.
      return new ActivityBonusBinding((LinearLayout) rootView, ivBack, ivTitleStyle, stvFiveStar,
          stvFiveDiamond, stvActivation, tvMonthDividendPayAmount, tvMonthDividendAmount,
          tvMonthQualifyNum, stvLookBonus, layoutActivation, tvActiveDateMouth,
          tvActiveDateLastMouth, tvThisMonthBonusTotalAmount, tvThisMonthBonusNum,
          tvThisMonthAvgBonusAmount, tvThisMonthReachNum, tvLastMonthBonusTotalAmount,
          tvLastMonthBonusNum, tvLastMonthAvgBonusAmount, tvLastMonthReachNum, rvDividend);
    }
    // getResourceName gives the full name, in the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException means the layout lacks a view the binding requires, not that an
    // argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eight views of a payment-type list item under a LinearLayout root.
 * inflate creates the layout and calls bind, which looks the views up one by one in a fixed order
 * and stops at the first missing one, throwing a NullPointerException that names its ID. Several
 * fields carry names other than their view IDs, so the final constructor call in bind is where
 * views are matched to fields.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class PayTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with ID tvYLBankName.
   */
  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final ImageView chooseIcon;

  /**
   * Filled from the view with ID itemView.
   */
  @NonNull
  public final ShapeLinearLayout itemLayout;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ImageView payLogoIcon;

  /**
   * Filled from the view with ID llTips.
   */
  @NonNull
  public final RelativeLayout tipsLayout;

  @NonNull
  public final TextView tipsText;

  /**
   * Filled from the view with ID ivYLSelectChoose.
   */
  @NonNull
  public final ImageView ylChooseIcon;

  private PayTypeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bankNameText,
      @NonNull ImageView chooseIcon, @NonNull ShapeLinearLayout itemLayout,
      @NonNull ImageView logoIcon, @NonNull ImageView payLogoIcon,
      @NonNull RelativeLayout tipsLayout, @NonNull TextView tipsText,
      @NonNull ImageView ylChooseIcon) {
    this.rootView = rootView;
    this.bankNameText = bankNameText;
    this.chooseIcon = chooseIcon;
    this.itemLayout = itemLayout;
    this.logoIcon = logoIcon;
    this.payLogoIcon = payLogoIcon;
    this.tipsLayout = tipsLayout;
    this.tipsText = tipsText;
    this.ylChooseIcon = ylChooseIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root; parent, if given, only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.adapter_pay_type_item_nor, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      // The lookup order decides which ID the exception reports: if both itemView and tipsText are
      // missing, the message names itemView.
      id = R.id.itemView;
      ShapeLinearLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPayLogo;
      ImageView ivPayLogo = rootView.findViewById(id);
      if (ivPayLogo == null) {
        break missingId;
      }

      id = R.id.ivYLSelectChoose;
      ImageView ivYLSelectChoose = rootView.findViewById(id);
      if (ivYLSelectChoose == null) {
        break missingId;
      }

      id = R.id.llTips;
      RelativeLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tvYLBankName;
      TextView tvYLBankName = rootView.findViewById(id);
      if (tvYLBankName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order: tvYLBankName goes second
      // as bankNameText and ivYLSelectChoose goes last as ylChooseIcon. The four ImageView
      // parameters share a type, so a reordering here would still compile but would put views in
      // the wrong fields.
      return new PayTypeItemBinding((LinearLayout) rootView, tvYLBankName, ivChoose, itemView, ivLogo, ivPayLogo, llTips, tipsText, ivYLSelectChoose);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

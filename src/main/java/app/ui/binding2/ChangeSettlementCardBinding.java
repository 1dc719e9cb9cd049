/*
 * Holds typed references to the seventeen child views of one screen layout rooted in a
 * ConstraintLayout: five ImageViews, six TextViews, four EditTexts, a ShapeButton and a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind resolves every child by id
 * in field order and returns a binding only if all are found; otherwise it throws with the
 * resource name of the first missing id. Some fields do not share their view's id name, so that
 * message names the id, not the field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.sytalix.hdpro.R;

public final class ChangeSettlementCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id ivBack, not ivBackIcon.
   */
  @NonNull
  public final ImageView ivBackIcon;

  /**
   * Filled from the view with id tvRight, so a missing view here is reported as id/tvRight.
   */
  @NonNull
  public final TextView tvPageTitle;

  /**
   * Filled from the view with id bg.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeButton btnSubmit;

  @NonNull
  public final ImageView ivChooseBank;

  @NonNull
  public final ImageView ivChooseBankAddress;

  @NonNull
  public final ImageView ivChooseBankNet;

  @NonNull
  public final RelativeLayout rlActionBar;

  /**
   * Typed EditText, as are tvBankAddress, tvBankCard and tvBankNet. The views at those ids must be
   * EditText or a subclass, or the assignment in bind throws ClassCastException because
   * findViewById casts to the declared type.
   */
  @NonNull
  public final EditText tvBank;

  @NonNull
  public final EditText tvBankAddress;

  @NonNull
  public final TextView tvBankAddressName;

  @NonNull
  public final EditText tvBankCard;

  @NonNull
  public final TextView tvBankCardName;

  @NonNull
  public final TextView tvBankCardHint;

  @NonNull
  public final EditText tvBankNet;

  @NonNull
  public final TextView tvBankNetName;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ChangeSettlementCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull TextView tvPageTitle, @NonNull ImageView ivBg,
      @NonNull ShapeButton btnSubmit, @NonNull ImageView ivChooseBank,
      @NonNull ImageView ivChooseBankAddress, @NonNull ImageView ivChooseBankNet,
      @NonNull RelativeLayout rlActionBar, @NonNull EditText tvBank, @NonNull EditText tvBankAddress,
      @NonNull TextView tvBankAddressName, @NonNull EditText tvBankCard,
      @NonNull TextView tvBankCardName, @NonNull TextView tvBankCardHint,
      @NonNull EditText tvBankNet, @NonNull TextView tvBankNetName,
      @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.tvPageTitle = tvPageTitle;
    this.ivBg = ivBg;
    this.btnSubmit = btnSubmit;
    this.ivChooseBank = ivChooseBank;
    this.ivChooseBankAddress = ivChooseBankAddress;
    this.ivChooseBankNet = ivChooseBankNet;
    this.rlActionBar = rlActionBar;
    this.tvBank = tvBank;
    this.tvBankAddress = tvBankAddress;
    this.tvBankAddressName = tvBankAddressName;
    this.tvBankCard = tvBankCard;
    this.tvBankCardName = tvBankCardName;
    this.tvBankCardHint = tvBankCardHint;
    this.tvBankNet = tvBankNet;
    this.tvBankNetName = tvBankNetName;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeSettlementCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its layout params are not
    // generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSettlementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root is returned. The optional attach
    // happens just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_settlement_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSettlementCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Seventeen lookups run in field order, each setting id first. The first null breaks here to
    // the throw, so a layout missing both tvBankCard and tvPersonName reports only tvBankCard.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShapeButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivChooseBank;
      ImageView ivChooseBank = rootView.findViewById(id);
      if (ivChooseBank == null) {
        break missingId;
      }

      id = R.id.ivChooseBankAddress;
      ImageView ivChooseBankAddress = rootView.findViewById(id);
      if (ivChooseBankAddress == null) {
        break missingId;
      }

      id = R.id.ivChooseBankNet;
      ImageView ivChooseBankNet = rootView.findViewById(id);
      if (ivChooseBankNet == null) {
        break missingId;
      }

      id = R.id.rl_action_bar;
      RelativeLayout rlActionBar = rootView.findViewById(id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = R.id.tvBank;
      EditText tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankAddress;
      EditText tvBankAddress = rootView.findViewById(id);
      if (tvBankAddress == null) {
        break missingId;
      }

      id = R.id.tvBankAddressName;
      TextView tvBankAddressName = rootView.findViewById(id);
      if (tvBankAddressName == null) {
        break missingId;
      }

      id = R.id.tvBankCard;
      EditText tvBankCard = rootView.findViewById(id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tvBankCardName;
      TextView tvBankCardName = rootView.findViewById(id);
      if (tvBankCardName == null) {
        break missingId;
      }

      id = R.id.tvBankCardHint;
      TextView tvBankCardHint = rootView.findViewById(id);
      if (tvBankCardHint == null) {
        break missingId;
      }

      id = R.id.tvBankNet;
      EditText tvBankNet = rootView.findViewById(id);
      if (tvBankNet == null) {
        break missingId;
      }

      id = R.id.tvBankNetName;
      TextView tvBankNetName = rootView.findViewById(id);
      if (tvBankNetName == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ChangeSettlementCardBinding((ConstraintLayout) rootView, ivBackIcon, tvPageTitle,
          ivBg, btnSubmit, ivChooseBank, ivChooseBankAddress, ivChooseBankNet, rlActionBar, tvBank,
          tvBankAddress, tvBankAddressName, tvBankCard, tvBankCardName, tvBankCardHint, tvBankNet,
          tvBankNetName, tvPersonName);
    }
    // Converts the int held in id into its readable resource name for the message, e.g. one ending
    // in id/bg when the view for ivBg is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

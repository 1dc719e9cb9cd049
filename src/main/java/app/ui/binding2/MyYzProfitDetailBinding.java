/*
 * Gives typed access to the views of activity_my_yz_profit_detail, whose root is a LinearLayout.
 * The inflate overloads create the tree and call bind. bind looks up each required child by id in
 * order and constructs the instance only when all of them are present. Several fields are filled
 * from ids whose names differ from the field names, so bind is where each field is matched to its
 * XML view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sytalix.hdpro.R;

public final class MyYzProfitDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts the root view to.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnSubmit;

  /**
   * Filled from R.id.ivTopIcon, not from an id that matches this field's name.
   */
  @NonNull
  public final ImageView ivIcon1;

  /**
   * Filled from R.id.ivIcon.
   */
  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Filled from R.id.rvList.
   */
  @NonNull
  public final RecyclerView rvPlans;

  /**
   * Filled from R.id.rr_plan.
   */
  @NonNull
  public final RelativeLayout rrPlan;

  /**
   * Filled from R.id.tv.
   */
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvCheckTips;

  /**
   * Filled from R.id.et_amount. It is the only EditText this binding holds.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvMoneyTips;

  /**
   * Private, and built only by bind. There are three ImageView and four TextView parameters, so a
   * swapped argument in bind would compile but attach the wrong view to a field.
   */
  private MyYzProfitDetailBinding(@NonNull LinearLayout root, @NonNull Button btnSubmit,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivRate,
      @NonNull LinearLayout llTips, @NonNull RecyclerView rvPlans, @NonNull RelativeLayout rrPlan,
      @NonNull TextView tvLabel, @NonNull TextView tvBankCard, @NonNull TextView tvCheckTips,
      @NonNull EditText etAmount, @NonNull TextView tvMoneyTips) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivRate = ivRate;
    this.llTips = llTips;
    this.rvPlans = rvPlans;
    this.rrPlan = rrPlan;
    this.tvLabel = tvLabel;
    this.tvBankCard = tvBankCard;
    this.tvCheckTips = tvCheckTips;
    this.etAmount = etAmount;
    this.tvMoneyTips = tvMoneyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyYzProfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyYzProfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_yz_profit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyYzProfitDetailBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    // To find the view behind a failure, search the layout for the id in the message, not the
    // field name. Example: a missing rvPlans reports rvList, because id is set to R.id.rvList
    // before that lookup.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivTopIcon;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = rootView.findViewById(id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvPlans = rootView.findViewById(id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.rr_plan;
      RelativeLayout rrPlan = rootView.findViewById(id);
      if (rrPlan == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvBankCard;
      TextView tvBankCard = rootView.findViewById(id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tvCheckTips;
      TextView tvCheckTips = rootView.findViewById(id);
      if (tvCheckTips == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tvMoneyTips;
      TextView tvMoneyTips = rootView.findViewById(id);
      if (tvMoneyTips == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all
      // lookups have succeeded.
      return new MyYzProfitDetailBinding((LinearLayout) rootView, btnSubmit, ivIcon1, ivIcon2,
          ivRate, llTips, rvPlans, rrPlan, tvLabel, tvBankCard, tvCheckTips, etAmount,
          tvMoneyTips);
    }
    // Reached only after a break. The name comes from the last id written before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

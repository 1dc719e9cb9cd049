/*
 * Wraps the inflated profile layout and exposes sixteen child views as typed fields: the avatar,
 * account text, team counts, recommender, bank card and two extra LinearLayouts. inflate inflates
 * the layout, attaches it to the parent on request and passes the root to bind. bind looks up each
 * child by id in field order and stops at the first one missing, throwing with that id's resource
 * name. Every field is therefore non-null whenever an instance exists, and the references never
 * change after construction.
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

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the profile screen: avatar, account details, team counts, recommender and the
 * settlement card.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final LinearLayout layoutLevel;

  @NonNull
  public final TextView tvChildCnt;

  @NonNull
  public final TextView tvAllyCnt;

  @NonNull
  public final TextView tvRecommenderName;

  @NonNull
  public final TextView tvRecommenderMobile;

  @NonNull
  public final LinearLayout layoutSettlementCard;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final LinearLayout layoutTestHiddenFirst;

  @NonNull
  public final LinearLayout layoutTestHiddenSecond;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which checks
   * each argument for null first.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvFullName, @NonNull TextView tvMobile, @NonNull TextView tvIdCard,
      @NonNull TextView tvCreateTime, @NonNull TextView tvRegisterCode,
      @NonNull LinearLayout layoutLevel, @NonNull TextView tvChildCnt, @NonNull TextView tvAllyCnt,
      @NonNull TextView tvRecommenderName, @NonNull TextView tvRecommenderMobile,
      @NonNull LinearLayout layoutSettlementCard, @NonNull TextView tvBankName,
      @NonNull TextView tvBankCard, @NonNull LinearLayout layoutTestHiddenFirst,
      @NonNull LinearLayout layoutTestHiddenSecond) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFullName = tvFullName;
    this.tvMobile = tvMobile;
    this.tvIdCard = tvIdCard;
    this.tvCreateTime = tvCreateTime;
    this.tvRegisterCode = tvRegisterCode;
    this.layoutLevel = layoutLevel;
    this.tvChildCnt = tvChildCnt;
    this.tvAllyCnt = tvAllyCnt;
    this.tvRecommenderName = tvRecommenderName;
    this.tvRecommenderMobile = tvRecommenderMobile;
    this.layoutSettlementCard = layoutSettlementCard;
    this.tvBankName = tvBankName;
    this.tvBankCard = tvBankCard;
    this.layoutTestHiddenFirst = layoutTestHiddenFirst;
    this.layoutTestHiddenSecond = layoutTestHiddenSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent supplies layout params without adding the view; addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the id of the failed lookup out of this labelled block, and that id is
    // what the thrown message names.
    missingId: {
      // The lookups follow field order. If both tvIdCard and tvBankCard were missing, for example,
      // only tvIdCard would be reported, since the chain ends at the first null.
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvRegisterCode;
      TextView tvRegisterCode = rootView.findViewById(id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.layoutLevel;
      // layoutLevel, layoutSettlementCard and the two layouts checked last are looked up as
      // LinearLayout, so the layout must declare them with that type or a subclass.
      LinearLayout layoutLevel = rootView.findViewById(id);
      if (layoutLevel == null) {
        break missingId;
      }

      id = R.id.tvChildCnt;
      TextView tvChildCnt = rootView.findViewById(id);
      if (tvChildCnt == null) {
        break missingId;
      }

      id = R.id.tvAllyCnt;
      TextView tvAllyCnt = rootView.findViewById(id);
      if (tvAllyCnt == null) {
        break missingId;
      }

      id = R.id.tvRecommenderName;
      TextView tvRecommenderName = rootView.findViewById(id);
      if (tvRecommenderName == null) {
        break missingId;
      }

      id = R.id.tvRecommenderMobile;
      TextView tvRecommenderMobile = rootView.findViewById(id);
      if (tvRecommenderMobile == null) {
        break missingId;
      }

      id = R.id.layoutSettlementCard;
      LinearLayout layoutSettlementCard = rootView.findViewById(id);
      if (layoutSettlementCard == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankCard;
      TextView tvBankCard = rootView.findViewById(id);
      if (tvBankCard == null) {
        break missingId;
      }

      // These two layouts are required just like every other child. A layout lacking either one
      // makes bind throw, even though all the earlier lookups succeeded.
      id = R.id.layoutTestHiddenFirst;
      LinearLayout layoutTestHiddenFirst = rootView.findViewById(id);
      if (layoutTestHiddenFirst == null) {
        break missingId;
      }

      id = R.id.layoutTestHiddenSecond;
      LinearLayout layoutTestHiddenSecond = rootView.findViewById(id);
      if (layoutTestHiddenSecond == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails with a ClassCastException
      // rather than the missing-view error.
      return new ActivityUserInfoBinding((LinearLayout) rootView, ivAvatar, tvFullName, tvMobile,
          tvIdCard, tvCreateTime, tvRegisterCode, layoutLevel, tvChildCnt, tvAllyCnt,
          tvRecommenderName, tvRecommenderMobile, layoutSettlementCard, tvBankName, tvBankCard,
          layoutTestHiddenFirst, layoutTestHiddenSecond);
    }
    // getResourceName returns the full package:type/name form, so the message identifies the exact
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

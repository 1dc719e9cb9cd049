/*
 * Binds the address-book screen layout, rooted in a ConstraintLayout, to typed fields for its
 * content boxes, search field, list and refresh container, profile images and text views. It also
 * holds two nested bindings, one for a header and one for a title bar. bind checks the children
 * one by one in declaration order and stops at the first absent one, throwing an exception that
 * names it. Nested parts are handed to their own binding classes, which check their inner views.
 * The inflate overloads only create the view tree and delegate to bind, so the field values always
 * come from that single path.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.view.ClearEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class AddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout clContent;

  /**
   * Wraps the child found under the header id in its own binding, so the header's inner views are
   * reached through this object rather than as fields of this class.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ClearEditText cetSearch;

  @NonNull
  public final ShapeRelativeLayout filter;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Found under the layoutTitle id and wrapped in a CommonActionbarBackBinding, the same nesting
   * used for header.
   */
  @NonNull
  public final CommonActionbarBackBinding titleBar;

  @NonNull
  public final ShapeLinearLayout llContentBox;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RoundedImageView rivBg;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ShapeConstraintLayout sclSelf;

  @NonNull
  public final ShapeTextView stvSelf;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvCount2;

  /**
   * Typed as an ImageView although the neighbouring tv-prefixed fields are TextViews, so code
   * using it must treat it as an image.
   */
  @NonNull
  public final ImageView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMouthMoney;

  @NonNull
  public final TextView tvMoreDesc;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealNameStatus;

  @NonNull
  public final View viewBg;

  /**
   * Parameters arrive in the order bind passes them. Many share a type, so swapping two TextView
   * arguments would still compile and would silently mix up the fields.
   */
  private AddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout clContent, @NonNull HeaderBinding header,
      @NonNull ClearEditText cetSearch, @NonNull ShapeRelativeLayout filter,
      @NonNull RoundedImageView iv, @NonNull ImageView ivLevel, @NonNull LinearLayout llInfo,
      @NonNull CommonActionbarBackBinding titleBar, @NonNull ShapeLinearLayout llContentBox,
      @NonNull LinearLayout llMessage, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull RoundedImageView rivBg,
      @NonNull RelativeLayout rl, @NonNull ShapeConstraintLayout sclSelf,
      @NonNull ShapeTextView stvSelf, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv5, @NonNull TextView tvCount2,
      @NonNull ImageView tvInfo, @NonNull TextView tvLevel, @NonNull TextView tvMouthMoney,
      @NonNull TextView tvMoreDesc, @NonNull TextView tvRealName,
      @NonNull TextView tvRealNameStatus, @NonNull View viewBg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.header = header;
    this.cetSearch = cetSearch;
    this.filter = filter;
    this.iv = iv;
    this.ivLevel = ivLevel;
    this.llInfo = llInfo;
    this.titleBar = titleBar;
    this.llContentBox = llContentBox;
    this.llMessage = llMessage;
    this.rv = rv;
    this.srl = srl;
    this.rivBg = rivBg;
    this.rl = rl;
    this.sclSelf = sclSelf;
    this.stvSelf = stvSelf;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvCount2 = tvCount2;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvMouthMoney = tvMouthMoney;
    this.tvMoreDesc = tvMoreDesc;
    this.tvRealName = tvRealName;
    this.tvRealNameStatus = tvRealNameStatus;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without the view being attached here, so the call returns the
    // layout's own root, which bind later requires to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in field order, and a break leaves id at the view that failed. If tvLevel
    // were missing, id would hold R.id.tvLevel and every later lookup would be skipped.
    missingId: {
      id = R.id.clContent;
      ShapeLinearLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // A literal id is used here instead of an R constant. On a miss, it is still turned into a
      // name by getResourceName below, like the other ids.
      id = 2131296587;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind runs before the remaining lookups. A view missing inside the header is
      // therefore thrown from there, even when later views in this layout are also absent.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      // Another literal id; the search field must be a ClearEditText, because the generic
      // findViewById result is cast to that type on assignment.
      id = 2131296651;
      ClearEditText cetSearch = rootView.findViewById(id);
      if (cetSearch == null) {
        break missingId;
      }

      id = R.id.filter;
      ShapeRelativeLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = 2131296931;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // Only the presence of the title bar's container is checked here; its inner views are
      // checked by the nested bind two steps later.
      id = R.id.layoutTitle;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // A view missing inside the title bar is reported by CommonActionbarBackBinding.bind, not by this
      // method.
      CommonActionbarBackBinding binding_titleBar = CommonActionbarBackBinding.bind(titleBar);

      id = R.id.llContentBox;
      ShapeLinearLayout llContentBox = rootView.findViewById(id);
      if (llContentBox == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = 2131297310;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = 2131297314;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.rivBg;
      RoundedImageView rivBg = rootView.findViewById(id);
      if (rivBg == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sclSelf;
      ShapeConstraintLayout sclSelf = rootView.findViewById(id);
      if (sclSelf == null) {
        break missingId;
      }

      id = R.id.stvSelf;
      ShapeTextView stvSelf = rootView.findViewById(id);
      if (stvSelf == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      ImageView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMouthMoney;
      TextView tvMouthMoney = rootView.findViewById(id);
      if (tvMouthMoney == null) {
        break missingId;
      }

      id = 2131297922;
      TextView tvMoreDesc = rootView.findViewById(id);
      if (tvMoreDesc == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvRealNameStatus;
      TextView tvRealNameStatus = rootView.findViewById(id);
      if (tvRealNameStatus == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only at this point. A root that is not a ConstraintLayout passes every
      // lookup and then fails with a ClassCastException rather than the missing-view message.
      return new AddressBookBinding((ConstraintLayout) rootView, clContent, binding_header,
          cetSearch, filter, iv, ivLevel, llInfo, binding_titleBar, llContentBox, llMessage, rv, srl,
          rivBg, rl, sclSelf, stvSelf, tv1, tv2, tv3, tv5, tvCount2, tvInfo, tvLevel, tvMouthMoney,
          tvMoreDesc, tvRealName, tvRealNameStatus, viewBg);
    }
    // The name comes from the id left by the last attempted lookup. That is always the first view
    // missing in field order, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

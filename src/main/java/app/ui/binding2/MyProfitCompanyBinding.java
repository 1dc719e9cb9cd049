/*
 * Binds the activity_my_profit_company layout: a LinearLayout root plus 19 required children,
 * exposed as final public fields. inflate creates the tree and passes its root to bind, which can
 * also be called on its own with an existing tree. bind resolves the children one by one in a
 * fixed order and calls the private constructor only after all succeed, so no partly filled
 * binding is ever returned. A missing child ends bind with a NullPointerException naming its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.sytalix.hdpro.R;

public final class MyProfitCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from id image1; tvTitle below comes from id title.
   */
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * Resolved from id getPhoneCodeBtn.
   */
  @NonNull
  public final ShapeButton btnGetPhoneCode;

  @NonNull
  public final ImageView ivRight;

  /**
   * A plain LinearLayout resolved from id layout_spec.
   */
  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final ShapeLinearLayout layoutInvoiceRecord;

  /**
   * Resolved from id llMerchantCount; the two ShapeLinearLayout fields around it come from
   * llInvoiceRecord and llMerchantMoney.
   */
  @NonNull
  public final ShapeConstraintLayout layoutMerchantCount;

  @NonNull
  public final ShapeLinearLayout layoutMerchantMoney;

  /**
   * Resolved from id rl.
   */
  @NonNull
  public final RelativeLayout layoutRl;

  /**
   * Resolved from id stvCommit.
   */
  @NonNull
  public final ShapeTextView btnCommit;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCurrentMoney;

  @NonNull
  public final TextView tvFpzt;

  @NonNull
  public final TextView tvInvoice;

  /**
   * An EditText resolved from id tvInvoiceTitle. The layout must declare that id on an EditText or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText etField;

  @NonNull
  public final TextView tvQyjs;

  @NonNull
  public final TextView tvUseMoney;

  /**
   * Also an EditText, resolved from id tvVerifyCode, with the same type requirement as etField.
   */
  @NonNull
  public final EditText etVerifyCode;

  /**
   * Declared only as View, so any widget carrying id view satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private MyProfitCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLeft,
      @NonNull TextView tvTitle, @NonNull ShapeButton btnGetPhoneCode, @NonNull ImageView ivRight,
      @NonNull LinearLayout layoutRow, @NonNull ShapeLinearLayout layoutInvoiceRecord,
      @NonNull ShapeConstraintLayout layoutMerchantCount,
      @NonNull ShapeLinearLayout layoutMerchantMoney, @NonNull RelativeLayout layoutRl,
      @NonNull ShapeTextView btnCommit, @NonNull TextView tvCompany,
      @NonNull TextView tvCurrentMoney, @NonNull TextView tvFpzt, @NonNull TextView tvInvoice,
      @NonNull EditText etField, @NonNull TextView tvQyjs, @NonNull TextView tvUseMoney,
      @NonNull EditText etVerifyCode, @NonNull View divider) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.tvTitle = tvTitle;
    this.btnGetPhoneCode = btnGetPhoneCode;
    this.ivRight = ivRight;
    this.layoutRow = layoutRow;
    this.layoutInvoiceRecord = layoutInvoiceRecord;
    this.layoutMerchantCount = layoutMerchantCount;
    this.layoutMerchantMoney = layoutMerchantMoney;
    this.layoutRl = layoutRl;
    this.btnCommit = btnCommit;
    this.tvCompany = tvCompany;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvFpzt = tvFpzt;
    this.tvInvoice = tvInvoice;
    this.etField = etField;
    this.tvQyjs = tvQyjs;
    this.tvUseMoney = tvUseMoney;
    this.etVerifyCode = etVerifyCode;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfitCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfitCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root rather than the parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_profit_company, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfitCompanyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image1;
      // Each lookup assigns id first, so a null result leaves that id ready for the error message
      // after the block.
      ImageView imageLeft = rootView.findViewById(id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.getPhoneCodeBtn;
      ShapeButton btnGetPhoneCode = rootView.findViewById(id);
      if (btnGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_spec;
      // The declared local type drives the cast inside findViewById, so an id that points at the
      // wrong widget type throws ClassCastException here, not a NullPointerException.
      LinearLayout layoutRow = rootView.findViewById(id);
      if (layoutRow == null) {
        break missingId;
      }

      id = R.id.llInvoiceRecord;
      ShapeLinearLayout layoutInvoiceRecord = rootView.findViewById(id);
      if (layoutInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.llMerchantCount;
      ShapeConstraintLayout layoutMerchantCount = rootView.findViewById(id);
      if (layoutMerchantCount == null) {
        break missingId;
      }

      id = R.id.llMerchantMoney;
      ShapeLinearLayout layoutMerchantMoney = rootView.findViewById(id);
      if (layoutMerchantMoney == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout layoutRl = rootView.findViewById(id);
      if (layoutRl == null) {
        break missingId;
      }

      id = R.id.stvCommit;
      ShapeTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCurrentMoney;
      TextView tvCurrentMoney = rootView.findViewById(id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tvFpzt;
      TextView tvFpzt = rootView.findViewById(id);
      if (tvFpzt == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      EditText etField = rootView.findViewById(id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.tvQyjs;
      TextView tvQyjs = rootView.findViewById(id);
      if (tvQyjs == null) {
        break missingId;
      }

      id = R.id.tvUseMoney;
      TextView tvUseMoney = rootView.findViewById(id);
      if (tvUseMoney == null) {
        break missingId;
      }

      id = R.id.tvVerifyCode;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.view;
      // The last lookup, so a missing divider is reported only when all 18 earlier ids were found.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws after every child lookup
      // succeeded.
      return new MyProfitCompanyBinding((LinearLayout) rootView, imageLeft, tvTitle, btnGetPhoneCode,
          ivRight, layoutRow, layoutInvoiceRecord, layoutMerchantCount, layoutMerchantMoney,
          layoutRl, btnCommit, tvCompany, tvCurrentMoney, tvFpzt, tvInvoice, etField, tvQyjs,
          tvUseMoney, etVerifyCode, divider);
    }
    // getResourceName resolves the failed id to its full name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

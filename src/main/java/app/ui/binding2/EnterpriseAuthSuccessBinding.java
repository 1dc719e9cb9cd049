/*
 * Binds the activity_enterprise_auth_success layout: a LinearLayout root plus eight TextViews,
 * each looked up by its own id. Both inflate overloads create the view tree and pass it to bind.
 * bind checks the eight ids in the same order as the fields are declared and throws on the first
 * one that is absent. Nothing here sets any text; callers write to the public fields after
 * binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

public final class EnterpriseAuthSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnterpriseBankAccount;

  @NonNull
  public final TextView tvEnterpriseBankName;

  @NonNull
  public final TextView tvEnterpriseCode;

  @NonNull
  public final TextView tvEnterpriseFullName;

  @NonNull
  public final TextView tvEnterpriseIDCardNum;

  @NonNull
  public final TextView tvEnterpriseLegalName;

  @NonNull
  public final TextView tvEnterprisePhone;

  @NonNull
  public final TextView tvEnterpriseRegisterAddress;

  /**
   * The constructor is private, so bind is the only way to build an instance. Because bind checks
   * every view first, every field is non-null once an object exists.
   */
  private EnterpriseAuthSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEnterpriseBankAccount, @NonNull TextView tvEnterpriseBankName,
      @NonNull TextView tvEnterpriseCode, @NonNull TextView tvEnterpriseFullName,
      @NonNull TextView tvEnterpriseIDCardNum, @NonNull TextView tvEnterpriseLegalName,
      @NonNull TextView tvEnterprisePhone, @NonNull TextView tvEnterpriseRegisterAddress) {
    this.rootView = rootView;
    this.tvEnterpriseBankAccount = tvEnterpriseBankAccount;
    this.tvEnterpriseBankName = tvEnterpriseBankName;
    this.tvEnterpriseCode = tvEnterpriseCode;
    this.tvEnterpriseFullName = tvEnterpriseFullName;
    this.tvEnterpriseIDCardNum = tvEnterpriseIDCardNum;
    this.tvEnterpriseLegalName = tvEnterpriseLegalName;
    this.tvEnterprisePhone = tvEnterprisePhone;
    this.tvEnterpriseRegisterAddress = tvEnterpriseRegisterAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and no attaching. The root therefore gets no layout params
    // from a parent until some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows the parent's layout params.
    // Adding the view is left to the attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseAuthSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. For example, if
      // tvEnterpriseCode and tvEnterprisePhone are both absent, id still holds
      // R.id.tvEnterpriseCode at the break, and the message names that one.
      id = R.id.tvEnterpriseBankAccount;
      TextView tvEnterpriseBankAccount = rootView.findViewById(id);
      if (tvEnterpriseBankAccount == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseBankName;
      TextView tvEnterpriseBankName = rootView.findViewById(id);
      if (tvEnterpriseBankName == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseCode;
      TextView tvEnterpriseCode = rootView.findViewById(id);
      if (tvEnterpriseCode == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseFullName;
      TextView tvEnterpriseFullName = rootView.findViewById(id);
      if (tvEnterpriseFullName == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseIDCardNum;
      TextView tvEnterpriseIDCardNum = rootView.findViewById(id);
      if (tvEnterpriseIDCardNum == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseLegalName;
      TextView tvEnterpriseLegalName = rootView.findViewById(id);
      if (tvEnterpriseLegalName == null) {
        break missingId;
      }

      id = R.id.tvEnterprisePhone;
      TextView tvEnterprisePhone = rootView.findViewById(id);
      if (tvEnterprisePhone == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseRegisterAddress;
      TextView tvEnterpriseRegisterAddress = rootView.findViewById(id);
      if (tvEnterpriseRegisterAddress == null) {
        break missingId;
      }

      // The arguments are positional and all are TextViews, so a swapped pair would compile and
      // quietly put each view in the wrong field. The cast requires a LinearLayout root.
      return new EnterpriseAuthSuccessBinding((LinearLayout) rootView, tvEnterpriseBankAccount,
          tvEnterpriseBankName, tvEnterpriseCode, tvEnterpriseFullName, tvEnterpriseIDCardNum,
          tvEnterpriseLegalName, tvEnterprisePhone, tvEnterpriseRegisterAddress);
    }
    // getResourceName converts the id left over from the break into its package:type/name form,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

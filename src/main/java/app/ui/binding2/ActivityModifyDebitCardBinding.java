/*
 * Wraps the inflated debit-card change layout, exposing the card photo, three text inputs and the
 * submit control as typed fields. inflate inflates the layout, attaches it to the parent only on
 * request and passes the root to bind. bind resolves all five children by id and builds the
 * instance only if every one is found, so callers never see a partly filled binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the debit card change screen: the card photo, the three card fields and submit.
 */
public final class ActivityModifyDebitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etOpenBank;

  @NonNull
  public final TextView btnSubmit;

  private ActivityModifyDebitCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCard,
      @NonNull EditText etAccountName, @NonNull EditText etCardNumber, @NonNull EditText etOpenBank,
      @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.etAccountName = etAccountName;
    this.etCardNumber = etCardNumber;
    this.etOpenBank = etOpenBank;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; the explicit
    // addView below then does the attaching only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modify_debit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyDebitCardBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break keeps id set to the lookup that failed, and the code after the
    // block turns that id into its resource name for the error.
    missingId: {
      // The checks run in order: photo, account name, card number, bank, submit. For example, if
      // etCardNumber and btnSubmit are both absent, only etCardNumber is reported, because the
      // chain stops at the first null.
      id = R.id.ivCard;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.etAccountName;
      EditText etAccountName = rootView.findViewById(id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etOpenBank;
      EditText etOpenBank = rootView.findViewById(id);
      if (etOpenBank == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException here
      // rather than the missing-view error.
      return new ActivityModifyDebitCardBinding((LinearLayout) rootView, ivCard, etAccountName,
          etCardNumber, etOpenBank, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

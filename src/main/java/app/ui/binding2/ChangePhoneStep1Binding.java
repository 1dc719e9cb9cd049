/*
 * Wraps the change-phone step-one screen in a typed holder. inflate builds the view tree from the
 * layout, and bind looks up nine required child views in a fixed order. bind also binds the nested
 * action bar through CommonActionbarBackBinding and passes every result to the private
 * constructor. The fields are final and set once, so a holder keeps the views it was bound to for
 * its whole life. Any lookup miss ends bind with a NullPointerException that names the first
 * absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytalix.hdpro.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_change_phone_step1; navBar is held as a nested CommonActionbarBackBinding rather than as a
 * raw view, so its own views are reached through it.
 */
public final class ChangePhoneStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final EditText bankCardInput;

  @NonNull
  public final EditText idCardInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText phoneCodeInput;

  @NonNull
  public final Button getPhoneCodeButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommonActionbarBackBinding navBar;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so an instance can only come from bind, which has already rejected every null view.
   */
  private ChangePhoneStep1Binding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull EditText bankCardInput, @NonNull EditText idCardInput, @NonNull EditText phoneInput,
      @NonNull EditText phoneCodeInput, @NonNull Button getPhoneCodeButton,
      @NonNull LinearLayout contentLayout, @NonNull CommonActionbarBackBinding navBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.bankCardInput = bankCardInput;
    this.idCardInput = idCardInput;
    this.phoneInput = phoneInput;
    this.phoneCodeInput = phoneCodeInput;
    this.getPhoneCodeButton = getPhoneCodeButton;
    this.contentLayout = contentLayout;
    this.navBar = navBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_width and layout_height take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards with addView, so bind and the caller get
    // the layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_phone_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhoneStep1Binding bind(@NonNull View rootView) {
    int id;
    // id holds the id last tried, so when a check breaks out of this block, the code after it
    // reports that exact view. Lookups run in field order, so if both etPhone and etPhoneCode are
    // missing, the error names etPhone.
    missingId: {
      id = 2131296417;
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.etBankCard;
      EditText bankCardInput = rootView.findViewById(id);
      if (bankCardInput == null) {
        break missingId;
      }

      id = R.id.etIDCard;
      EditText idCardInput = rootView.findViewById(id);
      if (idCardInput == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      EditText phoneCodeInput = rootView.findViewById(id);
      if (phoneCodeInput == null) {
        break missingId;
      }

      id = R.id.getPhoneCodeBtn;
      Button getPhoneCodeButton = rootView.findViewById(id);
      if (getPhoneCodeButton == null) {
        break missingId;
      }

      id = 2131297034;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // Looked up as a plain View because CommonActionbarBackBinding.bind takes the view and finds its own
      // children.
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // Runs before titleText is checked. A missing child inside the nav bar therefore surfaces as
      // CommonActionbarBackBinding's own exception, naming that child, even if titleText is also
      // missing.
      CommonActionbarBackBinding navBarBinding = CommonActionbarBackBinding.bind(navBar);

      id = 2131298044;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and only after every
      // lookup has passed.
      return new ChangePhoneStep1Binding((LinearLayout) rootView, firstButton, bankCardInput,
          idCardInput, phoneInput, phoneCodeInput, getPhoneCodeButton, contentLayout, navBarBinding,
          titleText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects LoginActivity to its layout. Every view is looked up by id as required; 23 are stored
 * in the activity's public fields, and 13 get debouncing click listeners that all forward to the
 * activity's single onClick. Eight views are both a field and a click target, five are click
 * targets only, and fifteen are fields only. The 13 click targets are kept in private fields so
 * unbind can detach their listeners. unbind nulls the activity's fields and may run only once.
 */
package com.sytalix.hdpro.tabfour.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytalix.hdpro.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these thirteen holds a view with a click listener, kept only so unbind can remove it;
   * adding a click binding means adding a field here and a matching clear in unbind.
   */
  private View viewLoginAccountClear;

  private View viewRegisterAccountClear;

  private View viewPasswordEye;

  private View viewRegisterPasswordEye;

  private View viewLoginBottomType;

  private View viewBackLogin;

  private View viewLoginLayout;

  private View viewRegisterLayout;

  private View viewLoginButton;

  private View viewRegisterCode;

  private View viewRegistButton;

  private View viewForgetPsd;

  private View viewRegisterOneLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up from the window's decor view, so LoginActivity must have set its content view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings for the six text inputs; they get no listeners, and a missing id makes
    // findRequiredViewAsType throw at bind time.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.etRegisterPassword, "field 'etRegisterPassword'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.etPhoneCode, "field 'etPhoneCode'", EditText.class);
    target.etInvitAccount = Utils.findRequiredViewAsType(source, R.id.etInvitAccount, "field 'etInvitAccount'", EditText.class);
    // The description names both the field and the method, so a lookup error says which binding
    // failed; the view is found once, cast to ImageView, and then given its listener.
    view = Utils.findRequiredView(source, R.id.ivLoginAccountClear, "field 'ivLoginAccountClear' and method 'onClick'");
    target.ivLoginAccountClear = Utils.castView(view, R.id.ivLoginAccountClear, "field 'ivLoginAccountClear'", ImageView.class);
    viewLoginAccountClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRegisterAccountClear, "field 'ivRegisterAccountClear' and method 'onClick'");
    target.ivRegisterAccountClear = Utils.castView(view, R.id.ivRegisterAccountClear, "field 'ivRegisterAccountClear'", ImageView.class);
    viewRegisterAccountClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The scroll view is bound as a field only, with no click listener.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ivPasswordEye, "field 'ivPasswordEye' and method 'onClick'");
    target.ivPasswordEye = Utils.castView(view, R.id.ivPasswordEye, "field 'ivPasswordEye'", ImageView.class);
    viewPasswordEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRegisterPasswordEye, "field 'ivRegisterPasswordEye' and method 'onClick'");
    target.ivRegisterPasswordEye = Utils.castView(view, R.id.ivRegisterPasswordEye, "field 'ivRegisterPasswordEye'", ImageView.class);
    viewRegisterPasswordEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // tvLoginBottomType is both a TextView field and a click target, and its clicks reach onClick
    // like every other binding here.
    view = Utils.findRequiredView(source, R.id.tvLoginBottomType, "field 'tvLoginBottomType' and method 'onClick'");
    target.tvLoginBottomType = Utils.castView(view, R.id.tvLoginBottomType, "field 'tvLoginBottomType'", TextView.class);
    viewLoginBottomType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Two text views and the shaped password row are field-only bindings; the view with id sllPwd
    // must be a ShapeLinearLayout, or the cast fails at bind time.
    target.registXyTv = Utils.findRequiredViewAsType(source, R.id.registXyTv, "field 'registXyTv'", TextView.class);
    target.registXyTv1 = Utils.findRequiredViewAsType(source, R.id.registXyTv1, "field 'registXyTv1'", TextView.class);
    target.sllPwd = Utils.findRequiredViewAsType(source, R.id.sllPwd, "field 'sllPwd'", ShapeLinearLayout.class);
    // The login and register layouts are clickable containers as well as fields, each with its own
    // listener.
    view = Utils.findRequiredView(source, R.id.llLogin, "field 'llLogin' and method 'onClick'");
    target.llLogin = Utils.castView(view, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    viewLoginLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRegister, "field 'llRegister' and method 'onClick'");
    target.llRegister = Utils.castView(view, R.id.llRegister, "field 'llRegister'", LinearLayout.class);
    viewRegisterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The title row and the two tab labels are fields only and take no clicks here.
    target.llTitleLogin = Utils.findRequiredViewAsType(source, R.id.llTitleLogin, "field 'llTitleLogin'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    // The register-code button is bound both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.getPhoneRegisterCodeBtn, "field 'getPhoneRegisterCodeBtn' and method 'onClick'");
    target.getPhoneRegisterCodeBtn = Utils.castView(view, R.id.getPhoneRegisterCodeBtn, "field 'getPhoneRegisterCodeBtn'", Button.class);
    viewRegisterCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Both checkboxes are field-only; no click listener is attached, so their changes are not
    // routed through onClick.
    target.rememberCb = Utils.findRequiredViewAsType(source, R.id.rememberCb, "field 'rememberCb'", CheckBox.class);
    target.rememberCb1 = Utils.findRequiredViewAsType(source, R.id.rememberCb1, "field 'rememberCb1'", CheckBox.class);
    // From here on, five views are bound for clicks only, with no activity field; all forward the
    // tapped view to the same onClick, so only its id tells them apart.
    view = Utils.findRequiredView(source, R.id.tvBackLogin, "method 'onClick'");
    viewBackLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClick'");
    viewLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.registBtn, "method 'onClick'");
    viewRegistButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPsd, "method 'onClick'");
    viewForgetPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegisterOneLogin, "method 'onClick'");
    viewRegisterOneLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 23 field bindings, so the activity no longer holds its views after unbinding.
    target.etAccount = null;
    target.etPhone = null;
    target.etPassword = null;
    target.etRegisterPassword = null;
    target.etPhoneCode = null;
    target.etInvitAccount = null;
    target.ivLoginAccountClear = null;
    target.ivRegisterAccountClear = null;
    target.nsv = null;
    target.ivPasswordEye = null;
    target.ivRegisterPasswordEye = null;
    target.tvLoginBottomType = null;
    target.registXyTv = null;
    target.registXyTv1 = null;
    target.sllPwd = null;
    target.llLogin = null;
    target.llRegister = null;
    target.llTitleLogin = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.getPhoneRegisterCodeBtn = null;
    target.rememberCb = null;
    target.rememberCb1 = null;

    // Detaches each of the 13 listeners before dropping the reference, so the views stop calling
    // back into the unbound activity.
    viewLoginAccountClear.setOnClickListener(null);
    viewLoginAccountClear = null;
    viewRegisterAccountClear.setOnClickListener(null);
    viewRegisterAccountClear = null;
    viewPasswordEye.setOnClickListener(null);
    viewPasswordEye = null;
    viewRegisterPasswordEye.setOnClickListener(null);
    viewRegisterPasswordEye = null;
    viewLoginBottomType.setOnClickListener(null);
    viewLoginBottomType = null;
    viewLoginLayout.setOnClickListener(null);
    viewLoginLayout = null;
    viewRegisterLayout.setOnClickListener(null);
    viewRegisterLayout = null;
    viewRegisterCode.setOnClickListener(null);
    viewRegisterCode = null;
    viewBackLogin.setOnClickListener(null);
    viewBackLogin = null;
    viewLoginButton.setOnClickListener(null);
    viewLoginButton = null;
    viewRegistButton.setOnClickListener(null);
    viewRegistButton = null;
    viewForgetPsd.setOnClickListener(null);
    viewForgetPsd = null;
    viewRegisterOneLogin.setOnClickListener(null);
    viewRegisterOneLogin = null;
  }
}

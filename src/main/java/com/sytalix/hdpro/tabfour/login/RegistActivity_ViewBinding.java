/*
 * Connects RegistActivity to its layout: each @BindView field is looked up by id and cast to its
 * type, and the five clickable views forward clicks to target.onClick. The views that receive
 * listeners are also kept here so unbind can detach them. unbind clears the activity's fields and
 * listeners and may run only once. The one-argument constructor searches from the window's decor
 * view, so the layout must be set before binding.
 */
package com.sytalix.hdpro.tabfour.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytalix.hdpro.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private RegistActivity target;

  /**
   * Kept only so unbind can detach the click listener that the constructor attached.
   */
  private View viewPhoneRegisterCodeBtn;

  private View viewRegisterAccountClear;

  private View viewRegisterPasswordEye;

  private View viewBackLogin;

  private View viewRegistBtn;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // The decor view holds the content set by setContentView, which RegistActivity calls before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails immediately when the id is absent or has the wrong type; the quoted
    // string names the field in the error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.etPhoneCode, "field 'etPhoneCode'", EditText.class);
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.etRegisterPassword, "field 'etRegisterPassword'", EditText.class);
    target.etInvitAccount = Utils.findRequiredViewAsType(source, R.id.etInvitAccount, "field 'etInvitAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivRegisterAccountClear, "field 'ivRegisterAccountClear' and method 'onClick'");
    target.ivRegisterAccountClear = Utils.castView(view, R.id.ivRegisterAccountClear, "field 'ivRegisterAccountClear'", ImageView.class);
    viewRegisterAccountClear = view;
    // The debouncing listener drops repeat taps that arrive while an earlier one is still pending,
    // then calls the same onClick used for every bound click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRegisterPasswordEye, "field 'ivRegisterPasswordEye' and method 'onClick'");
    target.ivRegisterPasswordEye = Utils.castView(view, R.id.ivRegisterPasswordEye, "field 'ivRegisterPasswordEye'", ImageView.class);
    viewRegisterPasswordEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.registXyTv = Utils.findRequiredViewAsType(source, R.id.registXyTv, "field 'registXyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.getPhoneRegisterCodeBtn, "field 'getPhoneRegisterCodeBtn' and method 'onClick'");
    target.getPhoneRegisterCodeBtn = Utils.castView(view, R.id.getPhoneRegisterCodeBtn, "field 'getPhoneRegisterCodeBtn'", Button.class);
    viewPhoneRegisterCodeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBackLogin, "field 'tvBackLogin' and method 'onClick'");
    target.tvBackLogin = Utils.castView(view, R.id.tvBackLogin, "field 'tvBackLogin'", TextView.class);
    viewBackLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sll4 = Utils.findRequiredViewAsType(source, R.id.sll4, "field 'sll4'", ShapeLinearLayout.class);
    target.rememberCb = Utils.findRequiredViewAsType(source, R.id.rememberCb, "field 'rememberCb'", CheckBox.class);
    // registBtn has no field in the activity, so only its listener is attached and kept.
    view = Utils.findRequiredView(source, R.id.registBtn, "method 'onClick'");
    viewRegistBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object still exists.
    target.etPhone = null;
    target.etPhoneCode = null;
    target.etRegisterPassword = null;
    target.etInvitAccount = null;
    target.ivRegisterAccountClear = null;
    target.ivRegisterPasswordEye = null;
    target.registXyTv = null;
    target.getPhoneRegisterCodeBtn = null;
    target.tvBackLogin = null;
    target.sll4 = null;
    target.rememberCb = null;

    // Detaching the listeners breaks the views' references to the anonymous classes that capture
    // the activity.
    viewRegisterAccountClear.setOnClickListener(null);
    viewRegisterAccountClear = null;
    viewRegisterPasswordEye.setOnClickListener(null);
    viewRegisterPasswordEye = null;
    viewPhoneRegisterCodeBtn.setOnClickListener(null);
    viewPhoneRegisterCodeBtn = null;
    viewBackLogin.setOnClickListener(null);
    viewBackLogin = null;
    viewRegistBtn.setOnClickListener(null);
    viewRegistBtn = null;
  }
}

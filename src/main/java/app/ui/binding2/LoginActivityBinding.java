/*
 * Gives typed access to the views of the activity_login layout, so callers read fields instead of
 * calling findViewById themselves. Either inflate overload builds the view tree, adds it to a
 * parent only when asked, and hands the root to bind. bind looks up 35 child views in a fixed
 * order, then passes them with the root to the private constructor. If any lookup returns null,
 * bind throws a NullPointerException naming that id, and bind is the only caller of the
 * constructor, so every binding it returns has all fields set. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.sytalix.hdpro.R;

/**
 * Instances never change after construction: the class is final and every field is final and
 * assigned once in the constructor.
 */
public final class LoginActivityBinding implements ViewBinding {
  /**
   * Same View object that bind received, cast to ConstraintLayout; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from id bg, the first lookup in bind, so a layout without it fails before any other
   * view is checked.
   */
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Resolved from btnLogin. The declared ShapeButton type is enforced by a cast in bind, so the
   * view under this id must be that class or a subclass.
   */
  @NonNull
  public final ShapeButton loginButton;

  @NonNull
  public final EditText accountEdit;

  /**
   * Resolved from etInvitAccount. Like every public field it is final, so callers may change the
   * view's state but cannot replace the reference.
   */
  @NonNull
  public final EditText invitAccountEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneEdit;

  /**
   * Resolved from etPhoneCode, looked up right after etPhone.
   */
  @NonNull
  public final EditText phoneCodeEdit;

  @NonNull
  public final EditText registerPasswordEdit;

  /**
   * Resolved from getPhoneRegisterCodeBtn; the field name differs from the id, so search the
   * layout by the id used in bind.
   */
  @NonNull
  public final ShapeButton getRegisterCodeButton;

  @NonNull
  public final ImageView loginAccountClearIcon;

  @NonNull
  public final ImageView passwordEyeIcon;

  @NonNull
  public final ImageView registerAccountClearIcon;

  @NonNull
  public final ImageView registerPasswordEyeIcon;

  /**
   * Resolved from ll1 as a plain LinearLayout, while ll2 below must be a ShapeLinearLayout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Resolved from ll2. A plain LinearLayout under this id would fail the cast in bind.
   */
  @NonNull
  public final ShapeLinearLayout secondLayout;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final LinearLayout loginTitleLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShapeButton registerButton;

  /**
   * Resolved from registXyTv; registerAgreementSecondText comes from registXyTv1.
   */
  @NonNull
  public final TextView registerAgreementText;

  @NonNull
  public final TextView registerAgreementSecondText;

  /**
   * Resolved from rememberCb, and rememberSecondCheckBox from rememberCb1. The two are separate
   * views with no link between them here.
   */
  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final CheckBox rememberSecondCheckBox;

  /**
   * Resolved from sll3; section4Layout comes from sll4.
   */
  @NonNull
  public final ShapeLinearLayout section3Layout;

  @NonNull
  public final ShapeLinearLayout section4Layout;

  @NonNull
  public final ShapeLinearLayout passwordSectionLayout;

  @NonNull
  public final ShapeLinearLayout userNameSectionLayout;

  @NonNull
  public final TextView backToLoginText;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView loginBottomTypeText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView registerOneLoginText;

  /**
   * Resolved from id view and typed as a plain View, so any view class passes; it is the last
   * lookup in bind.
   */
  @NonNull
  public final View dividerView;

  /**
   * Only bind calls this, after checking every argument for null. Many neighbouring parameters
   * share a type, so swapping two in the call would still compile but wire the wrong view to a
   * field. Keep the argument order in bind matched to this list.
   */
  private LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ShapeButton loginButton,
      @NonNull EditText accountEdit, @NonNull EditText invitAccountEdit,
      @NonNull EditText passwordEdit, @NonNull EditText phoneEdit,
      @NonNull EditText phoneCodeEdit, @NonNull EditText registerPasswordEdit,
      @NonNull ShapeButton getRegisterCodeButton, @NonNull ImageView loginAccountClearIcon,
      @NonNull ImageView passwordEyeIcon, @NonNull ImageView registerAccountClearIcon,
      @NonNull ImageView registerPasswordEyeIcon, @NonNull LinearLayout containerLayout,
      @NonNull ShapeLinearLayout secondLayout, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout registerLayout, @NonNull LinearLayout loginTitleLayout,
      @NonNull NestedScrollView scrollView, @NonNull ShapeButton registerButton,
      @NonNull TextView registerAgreementText, @NonNull TextView registerAgreementSecondText,
      @NonNull CheckBox rememberCheckBox, @NonNull CheckBox rememberSecondCheckBox,
      @NonNull ShapeLinearLayout section3Layout, @NonNull ShapeLinearLayout section4Layout,
      @NonNull ShapeLinearLayout passwordSectionLayout,
      @NonNull ShapeLinearLayout userNameSectionLayout, @NonNull TextView backToLoginText,
      @NonNull TextView forgetPasswordText, @NonNull TextView loginText,
      @NonNull TextView loginBottomTypeText, @NonNull TextView registerText,
      @NonNull TextView registerOneLoginText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.loginButton = loginButton;
    this.accountEdit = accountEdit;
    this.invitAccountEdit = invitAccountEdit;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.phoneCodeEdit = phoneCodeEdit;
    this.registerPasswordEdit = registerPasswordEdit;
    this.getRegisterCodeButton = getRegisterCodeButton;
    this.loginAccountClearIcon = loginAccountClearIcon;
    this.passwordEyeIcon = passwordEyeIcon;
    this.registerAccountClearIcon = registerAccountClearIcon;
    this.registerPasswordEyeIcon = registerPasswordEyeIcon;
    this.containerLayout = containerLayout;
    this.secondLayout = secondLayout;
    this.loginLayout = loginLayout;
    this.registerLayout = registerLayout;
    this.loginTitleLayout = loginTitleLayout;
    this.scrollView = scrollView;
    this.registerButton = registerButton;
    this.registerAgreementText = registerAgreementText;
    this.registerAgreementSecondText = registerAgreementSecondText;
    this.rememberCheckBox = rememberCheckBox;
    this.rememberSecondCheckBox = rememberSecondCheckBox;
    this.section3Layout = section3Layout;
    this.section4Layout = section4Layout;
    this.passwordSectionLayout = passwordSectionLayout;
    this.userNameSectionLayout = userNameSectionLayout;
    this.backToLoginText = backToLoginText;
    this.forgetPasswordText = forgetPasswordText;
    this.loginText = loginText;
    this.loginBottomTypeText = loginBottomTypeText;
    this.registerText = registerText;
    this.registerOneLoginText = registerOneLoginText;
    this.dividerView = dividerView;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater cannot create layout params for the root and nothing is
   * attached; the caller must place getRoot() in the hierarchy.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root, not the parent. A
    // non-null parent still lets it build matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand; a true flag with a null parent throws NullPointerException at
    // addView, so a parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root stays attached to parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * findViewById checks the root itself and then searches its descendants, so a matching id
   * anywhere in the tree satisfies a lookup. If two views share an id, only the first one found is
   * bound.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labelled block to the code after it, and full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing, because
      // only the first gap is named.
      id = R.id.bg;
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      ShapeButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText accountEdit = rootView.findViewById(id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.etInvitAccount;
      EditText invitAccountEdit = rootView.findViewById(id);
      if (invitAccountEdit == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      EditText phoneCodeEdit = rootView.findViewById(id);
      if (phoneCodeEdit == null) {
        break missingId;
      }

      id = R.id.etRegisterPassword;
      EditText registerPasswordEdit = rootView.findViewById(id);
      if (registerPasswordEdit == null) {
        break missingId;
      }

      id = R.id.getPhoneRegisterCodeBtn;
      ShapeButton getRegisterCodeButton = rootView.findViewById(id);
      if (getRegisterCodeButton == null) {
        break missingId;
      }

      id = R.id.ivLoginAccountClear;
      ImageView loginAccountClearIcon = rootView.findViewById(id);
      if (loginAccountClearIcon == null) {
        break missingId;
      }

      id = R.id.ivPasswordEye;
      ImageView passwordEyeIcon = rootView.findViewById(id);
      if (passwordEyeIcon == null) {
        break missingId;
      }

      id = R.id.ivRegisterAccountClear;
      ImageView registerAccountClearIcon = rootView.findViewById(id);
      if (registerAccountClearIcon == null) {
        break missingId;
      }

      id = R.id.ivRegisterPasswordEye;
      ImageView registerPasswordEyeIcon = rootView.findViewById(id);
      if (registerPasswordEyeIcon == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ll2;
      ShapeLinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.llRegister;
      LinearLayout registerLayout = rootView.findViewById(id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.llTitleLogin;
      LinearLayout loginTitleLayout = rootView.findViewById(id);
      if (loginTitleLayout == null) {
        break missingId;
      }

      // The scroll container is bound like any other child; nothing here depends on its position
      // in the tree.
      id = R.id.nsv;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.registBtn;
      ShapeButton registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registXyTv;
      TextView registerAgreementText = rootView.findViewById(id);
      if (registerAgreementText == null) {
        break missingId;
      }

      id = R.id.registXyTv1;
      TextView registerAgreementSecondText = rootView.findViewById(id);
      if (registerAgreementSecondText == null) {
        break missingId;
      }

      id = R.id.rememberCb;
      CheckBox rememberCheckBox = rootView.findViewById(id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      id = R.id.rememberCb1;
      CheckBox rememberSecondCheckBox = rootView.findViewById(id);
      if (rememberSecondCheckBox == null) {
        break missingId;
      }

      id = R.id.sll3;
      ShapeLinearLayout section3Layout = rootView.findViewById(id);
      if (section3Layout == null) {
        break missingId;
      }

      id = R.id.sll4;
      ShapeLinearLayout section4Layout = rootView.findViewById(id);
      if (section4Layout == null) {
        break missingId;
      }

      id = R.id.sllPwd;
      ShapeLinearLayout passwordSectionLayout = rootView.findViewById(id);
      if (passwordSectionLayout == null) {
        break missingId;
      }

      id = R.id.sllUserName;
      ShapeLinearLayout userNameSectionLayout = rootView.findViewById(id);
      if (userNameSectionLayout == null) {
        break missingId;
      }

      id = R.id.tvBackLogin;
      TextView backToLoginText = rootView.findViewById(id);
      if (backToLoginText == null) {
        break missingId;
      }

      id = R.id.tvForgetPsd;
      TextView forgetPasswordText = rootView.findViewById(id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tvLoginBottomType;
      TextView loginBottomTypeText = rootView.findViewById(id);
      if (loginBottomTypeText == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.tvRegisterOneLogin;
      TextView registerOneLoginText = rootView.findViewById(id);
      if (registerOneLoginText == null) {
        break missingId;
      }

      // Declared as View, so this check fails only when no view carries the id.
      id = R.id.view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast here, after all 35 lookups. A root that is not a ConstraintLayout passes
      // every null check and then throws ClassCastException at this point.
      return new LoginActivityBinding((ConstraintLayout) rootView, backgroundImage, loginButton,
          accountEdit, invitAccountEdit, passwordEdit, phoneEdit, phoneCodeEdit,
          registerPasswordEdit, getRegisterCodeButton, loginAccountClearIcon, passwordEyeIcon,
          registerAccountClearIcon, registerPasswordEyeIcon, containerLayout, secondLayout,
          loginLayout, registerLayout, loginTitleLayout, scrollView, registerButton,
          registerAgreementText, registerAgreementSecondText, rememberCheckBox,
          rememberSecondCheckBox, section3Layout, section4Layout, passwordSectionLayout,
          userNameSectionLayout, backToLoginText, forgetPasswordText, loginText,
          loginBottomTypeText, registerText, registerOneLoginText, dividerView);
    }
    // id still holds the value set just before the failed lookup. For example, if etPhone is
    // absent, control breaks with id equal to R.id.etPhone, and getResourceName returns its full
    // name in the form package:id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

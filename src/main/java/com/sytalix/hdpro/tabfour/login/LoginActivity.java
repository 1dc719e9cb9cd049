/*
 * Runs sign-in and sign-up on one screen: password or SMS-code login, registration, one-tap login
 * through OneLoginHelper, and an update check that can download and install a newer package.
 * Clicks arrive through the annotated onClick and a few manual listeners. Input is checked here
 * and then handed to LoginPresenter, which reports back through the LoginCallback methods. Both
 * login success callbacks funnel into saveSessionAndEnter, which stores the token and user in
 * AppSession before opening MainActivity. Two SmsCountDownTimer instances, one per code button,
 * are started after a send; the login timer also tells submitLogin whether a code was requested.
 */
package com.sytalix.hdpro.tabfour.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.sytalix.hdpro.MainActivity;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyBaseActivity;
import com.sytalix.hdpro.common.model.AppInfo;
import com.sytalix.hdpro.tabfirst.model.body.BodySendCode;
import com.sytalix.hdpro.tabfour.login.model.User;
import com.sytalix.hdpro.tabfour.login.model.body.BodyLogin;
import com.sytalix.hdpro.tabfour.login.model.body.BodyOneLogin;
import com.sytalix.hdpro.tabfour.model.body.BodyCheckVersion;

import java.io.File;

import app.AppSession;
import app.login.api.LoginPresenter;
import app.login.callback.LoginCallback;
import app.login.permission.StoragePermissions;
import app.util.ApkDownloader;
import app.util.ConfirmDialog;
import app.util.LoadingDialogUtils;
import app.util.SmsCountDownTimer;
import base.util.StringValidator;
import com.gyf.immersionbar.ImmersionBar;
import lib.app.shared.common.ui.dialog.UpdateDialog;
import lib.tools.base.utils.SpUtils;
import lib.tools.base.utils.VersionUtils;
import onelogin.sdk.OneLoginHelper;

import org.json.JSONException;

/**
 * 登录页：密码登录 / 验证码登录（tvLoginBottomType 切换）、注册、忘记密码、本机号码一键登录，
 * 以及登录前的版本更新下载（存储权限经 StoragePermissions）。
 */
public class LoginActivity extends MyBaseActivity implements LoginCallback {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they must not be private, and
     * they are null until bind runs.
     */
    @BindView(R.id.etAccount)
    public EditText etAccount;
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etPassword)
    public EditText etPassword;
    @BindView(R.id.etRegisterPassword)
    public EditText etRegisterPassword;
    @BindView(R.id.etPhoneCode)
    public EditText etPhoneCode;
    @BindView(R.id.etInvitAccount)
    public EditText etInvitAccount;
    @BindView(R.id.ivLoginAccountClear)
    public ImageView ivLoginAccountClear;
    @BindView(R.id.ivRegisterAccountClear)
    public ImageView ivRegisterAccountClear;
    @BindView(R.id.nsv)
    public NestedScrollView nsv;
    @BindView(R.id.ivPasswordEye)
    public ImageView ivPasswordEye;
    @BindView(R.id.ivRegisterPasswordEye)
    public ImageView ivRegisterPasswordEye;
    @BindView(R.id.tvLoginBottomType)
    public TextView tvLoginBottomType;
    @BindView(R.id.registXyTv)
    public TextView registXyTv;
    @BindView(R.id.registXyTv1)
    public TextView registXyTv1;
    @BindView(R.id.sllPwd)
    public ShapeLinearLayout sllPwd;
    @BindView(R.id.llLogin)
    public LinearLayout llLogin;
    @BindView(R.id.llRegister)
    public LinearLayout llRegister;
    @BindView(R.id.llTitleLogin)
    public LinearLayout llTitleLogin;
    @BindView(R.id.tvLogin)
    public TextView tvLogin;
    @BindView(R.id.tvRegister)
    public TextView tvRegister;
    @BindView(R.id.getPhoneRegisterCodeBtn)
    public Button getPhoneRegisterCodeBtn;
    @BindView(R.id.rememberCb)
    public CheckBox rememberCb;
    @BindView(R.id.rememberCb1)
    public CheckBox rememberCb1;

    /**
     * Unlike the annotated fields, these are looked up with findViewById in onCreate, after bind.
     */
    private View loginPanel;
    private View registerPanel;
    private View sllLoginCode;
    private EditText etLoginCode;
    private Button getLoginCodeBtn;

    private LoginPresenter presenter;
    /**
     * One timer per code button, so the login and register countdowns run independently; each
     * lasts 60000 ms with 1000 ms ticks.
     */
    private SmsCountDownTimer loginCountDownTimer;
    private SmsCountDownTimer registerCountDownTimer;
    // false 密码登录，true 验证码登录
    private boolean codeLogin = false;
    /**
     * Both start empty and are filled by loadAgreements. The privacy text reads them through
     * suppliers, so it sees the values current at the moment of use, not at setup.
     */
    private String registUrl = "";
    private String privateUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Must run after setContentView and before any code below reads the annotated fields.
        ButterKnife.bind(this);
        loginPanel = findViewById(R.id.ll1);
        registerPanel = findViewById(R.id.ll2);
        sllLoginCode = findViewById(R.id.sllLoginCode);
        etLoginCode = findViewById(R.id.etLoginCode);
        getLoginCodeBtn = findViewById(R.id.getLoginCodeBtn);
        // The login code goes to the number in etAccount, the same field used as the login phone,
        // with type 01.
        getLoginCodeBtn.setOnClickListener(v -> confirmSendCode(etAccount, "01"));

        presenter = new LoginPresenter(this, this);
        loginCountDownTimer = new SmsCountDownTimer(60000L, 1000L, getLoginCodeBtn,
                () -> getLoginCodeBtn.setTextColor(getResources().getColor(R.color.blue)));
        registerCountDownTimer = new SmsCountDownTimer(60000L, 1000L, getPhoneRegisterCodeBtn,
                () -> getPhoneRegisterCodeBtn.setTextColor(getResources().getColor(R.color.blue)));

        initView();
        RegistActivity.setupPrivacyText(this, registXyTv, () -> registUrl, () -> privateUrl);
        RegistActivity.setupPrivacyText(this, registXyTv1, () -> registUrl, () -> privateUrl);
        // Starts on the login panel in password mode. showLoginPanel and setLoginType set
        // different views, so both calls are needed.
        showLoginPanel();
        setLoginType(false);
        loadAgreements();
        checkVersion();
    }

    @Override
    public void onDestroy() {
        // Cancelling both timers keeps them from updating their buttons after the activity is
        // destroyed.
        super.onDestroy();
        loginCountDownTimer.cancel();
        registerCountDownTimer.cancel();
    }

    @OnClick({R.id.ivLoginAccountClear, R.id.ivRegisterAccountClear, R.id.ivPasswordEye, R.id.ivRegisterPasswordEye,
            R.id.tvLoginBottomType, R.id.tvBackLogin, R.id.llLogin, R.id.llRegister, R.id.btnLogin,
            R.id.getPhoneRegisterCodeBtn, R.id.registBtn, R.id.tvForgetPsd, R.id.tvRegisterOneLogin})
    public void onClick(View view) {
        // Every id listed in the annotation has a branch here, and llLogin and tvBackLogin share
        // one. getLoginCodeBtn is not in the list because its listener is set in onCreate.
        switch (view.getId()) {
            case R.id.ivLoginAccountClear:
                etAccount.setText("");
                break;
            case R.id.ivRegisterAccountClear:
                etPhone.setText("");
                break;
            case R.id.ivPasswordEye:
                togglePassword(etPassword, ivPasswordEye);
                break;
            case R.id.ivRegisterPasswordEye:
                togglePassword(etRegisterPassword, ivRegisterPasswordEye);
                break;
            case R.id.tvLoginBottomType:
                // Flips between password and code mode. This toggle is hidden while the register
                // panel shows, so it only fires on the login panel.
                setLoginType(!codeLogin);
                break;
            case R.id.llLogin:
            case R.id.tvBackLogin:
                showLoginPanel();
                break;
            case R.id.llRegister:
                showRegisterPanel();
                break;
            case R.id.btnLogin:
                submitLogin();
                break;
            case R.id.getPhoneRegisterCodeBtn:
                confirmSendCode(etPhone, "03");
                break;
            case R.id.registBtn:
                submitRegister();
                break;
            case R.id.tvForgetPsd:
                ForgetPasswordActivity.launch(this);
                break;
            case R.id.tvRegisterOneLogin:
                oneLogin();
                break;
            default:
                break;
        }
    }

    private void initView() {
        bindClearIcon(etAccount, ivLoginAccountClear);
        bindClearIcon(etPhone, ivRegisterAccountClear);
    }

    /**
     * 有内容且有焦点时显示清除图标
     */
    private void bindClearIcon(EditText editText, ImageView clearIcon) {
        // Starts hidden regardless of any preset text, until the first edit or focus change.
        clearIcon.setVisibility(View.INVISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text changes show the icon whenever text is present; the focus listener below
                // adds the focus condition.
                clearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) ->
                clearIcon.setVisibility(hasFocus && editText.getText().length() > 0 ? View.VISIBLE : View.INVISIBLE));
    }

    private void togglePassword(EditText editText, ImageView eye) {
        // The visible state is recognised only by an input type exactly equal to
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, which is the value the else branch sets. A field
        // that starts as class text plus password variation fails this test, so the first tap
        // makes it visible.
        if (editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            eye.setImageResource(R.mipmap.eye_close);
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            eye.setImageResource(R.mipmap.eye_open);
        }
        // Puts the cursor back at the end of the text after the input type change.
        editText.setSelection(editText.getText().length());
    }

    private void showLoginPanel() {
        loginPanel.setVisibility(View.VISIBLE);
        registerPanel.setVisibility(View.GONE);
        tvLoginBottomType.setVisibility(View.VISIBLE);
        tvLogin.setTextColor(getResources().getColor(R.color.blue));
        tvRegister.setTextColor(getResources().getColor(R.color.text_ys_99));
    }

    private void showRegisterPanel() {
        loginPanel.setVisibility(View.GONE);
        registerPanel.setVisibility(View.VISIBLE);
        // The mode toggle belongs to the login panel only; it is hidden here and shown again by
        // showLoginPanel.
        tvLoginBottomType.setVisibility(View.GONE);
        tvLogin.setTextColor(getResources().getColor(R.color.text_ys_99));
        tvRegister.setTextColor(getResources().getColor(R.color.blue));
    }

    /**
     * 密码登录与验证码登录切换
     */
    private void setLoginType(boolean code) {
        // codeLogin is what submitLogin reads to choose its checks and which credential to send.
        codeLogin = code;
        sllPwd.setVisibility(code ? View.GONE : View.VISIBLE);
        sllLoginCode.setVisibility(code ? View.VISIBLE : View.GONE);
        tvLoginBottomType.setText(code ? "密码登录" : "验证码登录");
    }

    private void submitLogin() {
        LoadingDialogUtils.hide(this);
        // Checks run in order: the phone format, then the current mode's credential, then the
        // agreement box rememberCb1. Each failure stops with its own toast.
        if (isTextEmpty(etAccount) || !StringValidator.isMobile(getInputText(etAccount))) {
            showToast("请输入正确手机号码");
            return;
        }
        if (codeLogin) {
            // In code mode, a code must have been requested on this screen, judged by whether the
            // login timer has started, before the typed code is checked.
            if (!loginCountDownTimer.hasStarted()) {
                showToast("请先获取验证码");
                return;
            }
            if (isTextEmpty(etLoginCode)) {
                showToast("请输入验证码");
                return;
            }
        } else if (isTextEmpty(etPassword)) {
            showToast("请输入密码");
            return;
        }
        if (!rememberCb1.isChecked()) {
            showToast("请阅读并同意相关协议");
            return;
        }
        if (codeLogin) {
            // Exactly one of password and code is sent, with the other passed as an empty string.
            // The password is taken raw from the field rather than through getInputText.
            presenter.login(getInputText(etAccount), "", getInputText(etLoginCode));
        } else {
            presenter.login(getInputText(etAccount), etPassword.getText().toString(), "");
        }
    }

    private boolean checkRegisterInput() {
        // Register-form validation is shared with RegistActivity. It receives the register timer
        // and rememberCb, the register panel's agreement box.
        return RegistActivity.checkRegisterInput(this, etPhone, registerCountDownTimer, etPhoneCode, etRegisterPassword,
                etInvitAccount, rememberCb);
    }

    private void submitRegister() {
        if (checkRegisterInput()) {
            // The device_token value read from SpUtils is sent along with the form fields.
            presenter.register(getInputText(etPhone), getInputText(etRegisterPassword), getInputText(etPhoneCode),
                    getInputText(etInvitAccount), SpUtils.getString("device_token"));
        }
    }

    private void confirmSendCode(EditText phoneEdit, String type) {
        // Only emptiness is checked before asking, not the number format. The confirm dialog then
        // shows the raw field text.
        if (getInputText(phoneEdit).isEmpty()) {
            showToast("请输入正确手机号");
            return;
        }
        new ConfirmDialog(this).show("确认给手机号" + phoneEdit.getText().toString() + "发送短信吗？", "确认", "取消",
                () -> sendSmsCode(phoneEdit, type));
    }

    /**
     * 获取验证码："01" 登录，"03" 注册
     */
    private void sendSmsCode(EditText phoneEdit, String type) {
        // Any type other than 03 uses the login field, button and timer.
        boolean register = "03".equals(type);
        EditText codeEdit = register ? etPhoneCode : etLoginCode;
        Button codeBtn = register ? getPhoneRegisterCodeBtn : getLoginCodeBtn;
        SmsCountDownTimer timer = register ? registerCountDownTimer : loginCountDownTimer;
        RequestClient.getInstance().smsSendCode(new BodySendCode(getInputText(phoneEdit), type))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object obj) {
                        showToast("获取验证码成功");
                        // On success the old code is cleared, focus moves to the code field, the
                        // timer starts, and the button is greyed out and made unclickable. On
                        // failure onNext never runs, so nothing changes and the user can ask
                        // again.
                        codeEdit.setText("");
                        codeEdit.setFocusableInTouchMode(true);
                        codeEdit.requestFocus();
                        timer.start();
                        codeBtn.setTextColor(getResources().getColor(R.color.text_color_83));
                        codeBtn.setClickable(false);
                    }
                });
    }

    private void oneLogin() {
        // One-tap login checks the same agreement box as the password and code logins before
        // asking for a token.
        if (!rememberCb1.isChecked()) {
            showToast("请阅读并同意相关协议");
            return;
        }
        OneLoginHelper.requestToken(this, new OneLoginHelper.TokenListener() {
            @Override
            public void onTokenSuccess(String token, String systemPhone) {
                // The token and phone number from OneLoginHelper go to the presenter for the login
                // request.
                presenter.oneLogin(token, systemPhone);
            }

            @Override
            public void onTokenFailure(String code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void onSucceed(Object result) {
        // This and onOneLoginSucceed end the same way, in saveSessionAndEnter.
        saveSessionAndEnter(result);
    }

    @Override
    public void onOneLoginSucceed(Object result) {
        saveSessionAndEnter(result);
    }

    /**
     * 服务端要求验证码登录（402）
     */
    @Override
    public void onLoginRequired(BodyLogin body) {
        // Fills in the phone and switches to code mode. The code field is left empty, since a code
        // still has to be requested.
        etAccount.setText(body.mobile);
        setLoginType(true);
    }

    @Override
    public void onOneLoginRequired(BodyOneLogin body) {
        // Keeps whatever phone is already typed when the reply carries no mobile.
        if (!TextUtils.isEmpty(body.mobile)) {
            etAccount.setText(body.mobile);
        }
        setLoginType(true);
    }

    @Override
    public void onRegistered() {
        showToast("注册成功");
        // Copies the registered phone into the login field and cancels the register countdown
        // before returning to the login panel.
        etAccount.setText(getInputText(etPhone));
        registerCountDownTimer.cancel();
        showLoginPanel();
    }

    /**
     * 保存登录信息（token、用户、测试账号标识）后进入首页
     */
    private void saveSessionAndEnter(Object result) {
        // A reply that parses to no object, or one without a token, stops here with a toast and
        // nothing stored.
        JSONObject data = JSON.parseObject(result.toString());
        String token = data == null ? null : data.getString("token");
        if (TextUtils.isEmpty(token)) {
            showToast("登录失败，请重试");
            return;
        }
        JSONObject userJson = data.getJSONObject("user");
        // The user is read from a nested user object when one is present, otherwise from the top
        // level of the reply.
        User user = (userJson != null ? userJson : data).toJavaObject(User.class);
        AppSession.getInstance().setToken(token);
        AppSession.getInstance().setUser(user);
        // test_user_flag is stored only when the key exists, so an earlier stored value stays if
        // the reply lacks it.
        if (data.containsKey("test_user_flag")) {
            SpUtils.putString("test_user_flag", data.getString("test_user_flag"));
        }
        // finish removes the login screen, so going back from MainActivity does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void loadAgreements() {
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<Object>(context, false) {
            @Override
            public void onNext(Object obj) {
                // getString throws when a key is missing, and the catch then keeps the older
                // values. If registUrl is present but privateUrl is missing, registUrl is updated
                // before the throw.
                try {
                    org.json.JSONObject object = new org.json.JSONObject(obj.toString());
                    registUrl = object.getString("registUrl");
                    privateUrl = object.getString("privateUrl");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //检查版本更新
    private void checkVersion() {
        RequestClient.getInstance().getAppInfo(new BodyCheckVersion("01"))
                .subscribe(new ProgressSubscriber<AppInfo>(context, false) {
                    @Override
                    public void onNext(AppInfo appInfo) {
                        if (appInfo == null || appInfo.newVersion == null || appInfo.newVersion.isEmpty()) {
                            return;
                        }
                        // Dots are removed, plus a V from the server value, before
                        // VersionUtils.parseVersion, and the two results are compared as numbers.
                        // For example, 1.2.3 becomes the string 123 and V1.3.0 becomes 130.
                        int currentVersion = VersionUtils.parseVersion(AppSession.versionName.replace(".", ""));
                        int newVersion = VersionUtils.parseVersion(appInfo.newVersion.replace("V", "").replace(".", ""));
                        // Only a strictly newer server version shows the dialog.
                        if (currentVersion < newVersion) {
                            showUpdateDialog(appInfo);
                        }
                    }
                });
    }

    private void showUpdateDialog(AppInfo appInfo) {
        UpdateDialog dialog = new UpdateDialog(context);
        dialog.setDescription(appInfo.updateDescription);
        dialog.setVersion(appInfo.newVersion);
        // Back presses and outside taps cannot close the dialog, so only its buttons decide what
        // happens.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if ("01".equals(appInfo.forceUpdate)) {//强制更新
            dialog.hideCancel();
        }
        dialog.setConfirmListener(view -> {
            // Only confirmBtn asks StoragePermissions for storage access with downUrl. Every click
            // then falls through to the dismiss rule below.
            if (view.getId() == R.id.confirmBtn) {
                StoragePermissions.requestStoragePermission(this, appInfo.downUrl);
            }
            // 强制更新时不关闭
            if (!"01".equals(appInfo.forceUpdate)) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 下载新版本安装包并安装
     */
    public void downloadUpdate(String url) {
        // The progress dialog cannot be cancelled, so the user waits until the worker thread's UI
        // step dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The download runs on a separate thread. Any exception is caught and leaves the file
        // null, which the UI step reports as a failure.
        new Thread(() -> {
            File apkFile = null;
            try {
                apkFile = ApkDownloader.download(context, url, progressDialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A final copy is needed for the lambda, because apkFile is reassigned inside the try.
            final File file = apkFile;
            runOnUiThread(() -> {
                // The isShowing check skips dismissing a dialog that is no longer on screen.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (file == null) {
                    showToast("下载更新失败");
                } else {
                    installApk(file);
                }
            });
        }).start();
    }

    private void installApk(File apkFile) {
        // From API 26 the app needs permission to install packages. Without it the user is sent to
        // that setting and has to start the update again afterwards.
        if (Build.VERSION.SDK_INT >= 26 && !getPackageManager().canRequestPackageInstalls()) {
            showToast("安装应用需要打开未知来源权限，请去设置中开启权限");
            startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName())));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(apkFile);
        // From API 24 the file is shared through the FileProvider registered under the package
        // name plus .fileprovider, and the installer is granted read access to it.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    public void onStorageNeverAskAgain() {
        // The positive button opens this app's details page in system settings, where the
        // permission can be changed.
        new AlertDialog.Builder(this)
                .setTitle("获取存储权限")
                .setMessage("我们需要获取存储权限，用于更新新版本；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + getResources().getString(R.string.app_name) + "->权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (di, i) -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))))
                .show();
    }

    public void onStoragePermissionDenied() {
        showToast("未获取存储权限，无法下载更新");
    }
}

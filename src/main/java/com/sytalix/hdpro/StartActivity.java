/*
 * Launch screen that takes one of two paths depending on the stored is_first_login flag. When the
 * flag is not set, it requests the agreement links and shows a consent dialog. Accepting stores
 * both flags, runs AppInitializer and opens LoginActivity; declining just closes the screen. When
 * the flag is set, it waits 1500 ms and then opens LoginActivity or MainActivity, depending on
 * whether the session holds a token.
 */
package com.sytalix.hdpro;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.tabfour.login.LoginActivity;
import com.sytalix.hdpro.tabfour.login.model.AgreementList;

import app.core.common.AppInitializer;
import app.AppSession;
import app.util.ClickGuard;
import app.util.ConfirmDialog;
import lib.tools.base.utils.SpUtils;
import app.toolkit.core.util.ScreenUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends AppCompatActivity {

    /**
     * Filled asynchronously by loadAgreementList and read by the dialog's link handlers at tap
     * time, so a tap made before the response arrives uses whatever the fields held initially.
     */
    private AgreementList agreement = new AgreementList();

    public interface DelayCallback{
        public void onDelayFinished();
    }

    private void showAgreementDialog(){
        // 显示协议对话框
        new ConfirmDialog(this).show("服务与隐私协议", "欢迎来到云帆助手！我们非常重视您的隐私和个人信息的保护。请仔细阅读《服务协议》和《隐私政策》点击同意即表示您已阅读并同意全部内容。", "同意", "不同意", new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // 用户点击确认后，更新隐私协议标识，并启动登录页面
                SpUtils.putBoolean("privacy_agreement", true);
                SpUtils.putBoolean("is_first_login", true);
                AppInitializer.initialize(StartActivity.this);

                startActivity(new Intent(StartActivity.this, LoginActivity.class));
                finish(); // 结束StartActivity
            }

            @Override
            public void onRegistrationAgreement() {
                // 注册协议点击事件
                if(ClickGuard.canClick()){
                    // The page opens only when ClickGuard.canClick() returns true; the nav height
                    // is appended as a query, e.g. registUrl + "?navHeight=" + 48 for a height of
                    // 48.
                    MyCommonWebPageActivity.startWithLink(StartActivity.this, "注册协议", agreement.registUrl + "?navHeight=" + ScreenUtils.getNavHeight(StartActivity.this));                }
            }

            @Override
            public void onCancel() {
                // 用户点击取消时，结束当前页面
                finish();
            }

            @Override
            public void onPrivacyPolicy() {
                // 隐私政策点击事件
                if(ClickGuard.canClick()){
                    MyCommonWebPageActivity.startWithLink(StartActivity.this, "隐私政策", agreement.privateUrl + "?navHeight=" + ScreenUtils.getNavHeight(StartActivity.this));
                }
            }
        });
    }

    private void navigateToNextPage() {
        // A null token sends the user to login; any non-null token counts as a session and opens
        // the main page.
        if(AppSession.getInstance().getToken() == null){
            startActivity(new Intent(StartActivity.this, LoginActivity.class));
        } else {
            startActivity(new Intent(StartActivity.this, MainActivity.class));
            getIntent();
        }
        // Finishing in both branches removes the launch screen, so Back does not return to it.
        finish(); // 结束StartActivity
    }

    private void loadAgreementList(){
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<Object>(this){
            @Override
            public void onNext(Object object){
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    // getString throws JSONException for a missing key; registUrl is assigned
                    // first, so a response lacking only privateUrl still updates registUrl.
                    agreement.registUrl = jsonObject.getString("registUrl");
                    agreement.privateUrl = jsonObject.getString("privateUrl");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void runAfterDelay(long delayMillis, StartActivity.DelayCallback callback) {
        // The no-argument Handler binds to the calling thread's Looper, so when called from
        // onCreate the callback runs on the main thread after delayMillis.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(() -> {
            if (callback != null) {
                callback.onDelayFinished();
            }
        }, delayMillis);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which adds the content it would
        // otherwise reject.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 加载启动页的布局
        setContentView(R.layout.activity_start);

        // 检查用户是否已同意隐私协议
        boolean isFirstLogin = SpUtils.getBoolean("is_first_login");
        // In this class only the accept handler sets the flag, so the dialog keeps appearing until
        // the user accepts once.
        if (!isFirstLogin) {
            loadAgreementList();
            showAgreementDialog();
        } else {
            // 启动页显示一段时间后跳转到下一页面，以实现启动画面的效果
            runAfterDelay(1500, () -> {
                navigateToNextPage();
            });
        }
    }
}

/*
 * Covers account creation from the login screen's register panel and from RegistActivity, plus
 * password reset through ForgetPasswordActivity. Each test checks the resulting user record in the
 * server store. An SMS code is obtained the same way each time: reset the alert dialogs, tap the
 * code button, confirm the dialog, wait for the success toast and read the code from the server.
 * Client-side refusals, such as a short password, an unchecked agreement or a code never
 * requested, are checked through their toasts before the successful submit.
 */
package com.sytalix.hdpro.tabfour.login;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.sytalix.hdpro.tabfour.login.LoginActivityTest.confirmDialog;
import static com.sytalix.hdpro.tabfour.login.LoginActivityTest.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Registering with phone, SMS code, password and invite code; resetting the password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static JSONObject stored(String phone) {
        // The lookup holds the store's monitor, so server code that synchronizes on the same store
        // cannot change it during the read.
        synchronized (TestSupport.server().store()) {
            return TestSupport.server().store().find("users", "mobile", phone);
        }
    }

    @Test
    public void registerPanelCreatesAccountUnderInviter() {
        LoginActivity login = LoginActivityTest.openFromStart();
        login.findViewById(R.id.llRegister).performClick();
        TestSupport.settle(50);
        login.etPhone.setText("15000000001");
        ShadowAlertDialog.reset();
        login.getPhoneRegisterCodeBtn.performClick();
        confirmDialog();
        waitToast("获取验证码成功");
        login.etPhoneCode.setText(TestSupport.server().smsCode("15000000001"));
        login.etRegisterPassword.setText("abc1234");
        login.etInvitAccount.setText("HD8001");
        login.rememberCb.setChecked(true);
        login.findViewById(R.id.registBtn).performClick();
        // "abc1234" has seven characters, one short of the eight required, so registration is
        // refused.
        waitToast("请最少设置八位数密码");

        login.etRegisterPassword.setText("abc12345");
        login.rememberCb.setChecked(false);
        login.findViewById(R.id.registBtn).performClick();
        // With the agreement box unchecked, a valid password is still refused.
        waitToast("请阅读并同意相关协议");

        login.rememberCb.setChecked(true);
        login.findViewById(R.id.registBtn).performClick();
        waitToast("注册成功");
        // After success the panel switches back to login with the new phone already filled in.
        assertEquals("15000000001", login.etAccount.getText().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll1).getVisibility());
        assertEquals("abc12345", stored("15000000001").getString("password"));
        // The invite code HD8001 resolves to inviter 10001, which becomes the new user's parentId.
        assertEquals("10001", stored("15000000001").getString("parentId"));
    }

    /** RegistActivity links its privacy policy, and hands the password and the code to the presenter in its order (phone, password, code). */
    @Test
    public void registActivitySendsPasswordAsPasswordAndCodeAsCode() {
        TestSupport.server();
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, new Intent()).setup().get();
        TestSupport.settle(200);
        android.text.Spanned links = (android.text.Spanned) regist.registXyTv.getText();
        // The second ClickableSpan in the agreement text opens the privacy page with navHeight
        // appended.
        links.getSpans(0, links.length(), android.text.style.ClickableSpan.class)[1].onClick(regist.registXyTv);
        String page = String.valueOf(org.robolectric.Shadows.shadowOf(regist).getNextStartedActivity().getStringExtra("linkUrl"));
        assertTrue(page, page.contains("pages/private.html?navHeight="));
        regist.etPhone.setText("15000000002");
        regist.findViewById(R.id.registBtn).performClick();
        waitToast("请先获取验证码");
        ShadowAlertDialog.reset();
        regist.getPhoneRegisterCodeBtn.performClick();
        confirmDialog();
        waitToast("获取验证码成功");
        regist.etPhoneCode.setText(TestSupport.server().smsCode("15000000002"));
        regist.etRegisterPassword.setText("pass20240");
        // Here the inviter is given by phone number rather than by invite code.
        regist.etInvitAccount.setText("13800138000");
        regist.rememberCb.setChecked(true);
        regist.findViewById(R.id.registBtn).performClick();
        waitToast("注册成功");
        // RegistActivity finishes itself on success, and the stored password must equal the one
        // typed, not the code.
        assertTrue(regist.isFinishing());
        assertEquals("pass20240", stored("15000000002").getString("password"));
    }

    @Test
    public void forgetPasswordFromLoginSetsNewPassword() {
        LoginActivity login = LoginActivityTest.openFromStart();
        login.findViewById(R.id.tvForgetPsd).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(login).getNextStartedActivity();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, next).setup().get();
        forget.etPhone.setText("13700137000");
        forget.etPhoneCode.setText("123456");
        forget.etPassword.setText("newpass88");
        forget.findViewById(R.id.btnSubmit).performClick();
        // A typed code is refused while no code has been requested for the phone.
        waitToast("请先获取验证码");

        ShadowAlertDialog.reset();
        forget.getPhoneCodeBtn.performClick();
        confirmDialog();
        waitToast("获取验证码成功");
        forget.etPhoneCode.setText(TestSupport.server().smsCode("13700137000"));
        forget.findViewById(R.id.btnSubmit).performClick();
        waitToast("找回密码成功");
        // The screen finishes on success and the new password is written to the user record.
        assertTrue(forget.isFinishing());
        assertEquals("newpass88", stored("13700137000").getString("password"));
    }
}

/*
 * Tests login from a cold start. openFromStart launches StartActivity, accepts the consent dialog
 * and builds LoginActivity from the intent StartActivity started. Its helpers confirmDialog and
 * waitToast are package-visible and reused by RegisterTest. A correct password or code still ends
 * at the client's RSA check of the server's answer. The test detects that stop by a logged message
 * and asserts that no screen started and no token was kept.
 */
package com.sytalix.hdpro.tabfour.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.StartActivity;
import com.sytalix.hdpro.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in from the start, with a password or an SMS code; the answer's RSA check stays in force. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** First launch: consent, then the login screen. */
    static LoginActivity openFromStart() {
        // The return value is ignored; the call only makes sure the server exists before
        // StartActivity sends any request.
        TestSupport.server();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestSupport.waitUntil("consent dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.settle(100);
        // After consent, the next started intent must target LoginActivity, and that same intent
        // is used to build the login screen.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        TestSupport.settle(300);
        return login;
    }

    static void confirmDialog() {
        // Waiting also for isShowing keeps an earlier, dismissed dialog from passing; callers
        // reset ShadowAlertDialog before the action that raises the new one.
        TestSupport.waitUntil("confirm dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    static void waitToast(String text) {
        // Only the latest toast is compared, so a toast shown earlier with the same text cannot
        // satisfy a later wait unless nothing replaced it.
        TestSupport.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static boolean signatureRefused() {
        // The check matches the exact log message on any entry Robolectric captured so far,
        // whatever its tag or level.
        return ShadowLog.getLogs().stream().anyMatch(l -> "签名不一致".equals(l.msg));
    }

    @Test
    public void wrongPasswordShowsServerMessageRightOneStopsAtSignatureCheck() {
        LoginActivity login = openFromStart();
        login.etAccount.setText("13800138000");
        login.etPassword.setText("hd654321");
        login.rememberCb1.setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        // The wrong password gets the server's error text back as a toast.
        waitToast("账号或密码错误");

        login.etPassword.setText("hd123456");
        login.findViewById(R.id.btnLogin).performClick();
        // The right password passes the server but stops at the client signature check, so no
        // activity starts and AppSession keeps no token.
        TestSupport.waitUntil("signature check", LoginActivityTest::signatureRefused);
        TestSupport.settle(100);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(AppSession.getInstance().getToken());
    }

    @Test
    public void codeLoginNeedsSentCodeAndServerChecksIt() {
        LoginActivity login = openFromStart();
        // Switching to code login hides the password section, which is checked before the account
        // is entered.
        login.findViewById(R.id.tvLoginBottomType).performClick();
        TestSupport.settle(50);
        assertEquals(View.GONE, login.sllPwd.getVisibility());
        login.etAccount.setText("13500135000");
        login.rememberCb1.setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        // Login is refused on the client until a code has been requested.
        waitToast("请先获取验证码");

        // The reset drops the consent dialog, so confirmDialog waits for the code request's own
        // dialog.
        ShadowAlertDialog.reset();
        login.findViewById(R.id.getLoginCodeBtn).performClick();
        confirmDialog();
        waitToast("获取验证码成功");
        // The real code is read from what the server recorded for this phone.
        String code = TestSupport.server().smsCode("13500135000");
        String shown = TestSupport.text(login);
        assertTrue(shown, shown.contains("s后重新获取"));

        ((android.widget.EditText) login.findViewById(R.id.etLoginCode)).setText(code.equals("000000") ? "111111" : "000000");
        // The wrong code is chosen to differ from the real one either way: "111111" if the real
        // code is "000000", otherwise "000000".
        login.findViewById(R.id.btnLogin).performClick();
        waitToast("验证码错误");

        ((android.widget.EditText) login.findViewById(R.id.etLoginCode)).setText(code);
        login.findViewById(R.id.btnLogin).performClick();
        // With the right code the flow also ends at the signature check, leaving no token.
        TestSupport.waitUntil("signature check", LoginActivityTest::signatureRefused);
        assertNull(AppSession.getInstance().getToken());
    }
}

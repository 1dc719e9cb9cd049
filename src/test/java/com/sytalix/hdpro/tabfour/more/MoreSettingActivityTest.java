/*
 * Exercises the settings screens of a signed-in user and checks every change in the server store.
 * The data-push switch is checked against the user's pushFlg and the pay password form against
 * payPasswords. Logout is checked against the server session, and account deletion against the
 * session, the local AppSession and the user's status. Most steps act, then wait for a toast or
 * screen text before reading the store, because the requests finish asynchronously.
 */
package com.sytalix.hdpro.tabfour.more;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.Switch;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings — data push toggled, pay password set, logout through the storage permission, account deletion. */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingActivityTest {

    /**
     * Before each test the server is stopped through TestSupport and mobile 13800138000 is signed
     * in; the payPasswords lookups assume that account's user id is 10001.
     */
    @Before
    public void freshSeed() {
        TestSupport.server().stop();
        TestSupport.signIn("13800138000");
    }

    /**
     * Reads pushFlg from the signed-in user's row. The switch shows checked while the flag is "0"
     * and the flag is "1" after unchecking, so the two run opposite ways.
     */
    private static String pushFlag() {
        return TestSupport.server().store().find("users", "mobile", "13800138000").getString("pushFlg");
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void pushIsToggledFromSettings() {
        MoreSettingActivity settings = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        assertTrue(TestSupport.text(settings).contains("13800138000"));
        settings.findViewById(R.id.llNotification).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Tapping the row only records the next intent; building NotificationSettingActivity from
        // that intent is what actually opens the push screen.
        NotificationSettingActivity push = Robolectric.buildActivity(NotificationSettingActivity.class, next).setup().get();
        Switch dataPush = push.findViewById(R.id.swDataPush);
        assertTrue(dataPush.isChecked());
        assertEquals("0", pushFlag());

        // setChecked fires the switch's change listener, which saves the new value with no
        // separate save button.
        dataPush.setChecked(false);
        TestSupport.waitUntil("saved", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", pushFlag());
    }

    @Test
    public void payPasswordMustBeSixMatchingDigits() {
        PaySettingHomeActivity pay = Robolectric.buildActivity(PaySettingHomeActivity.class).setup().get();
        TestSupport.waitUntil("status", () -> TestSupport.text(pay).contains("未设置支付密码"));
        EditText first = pay.findViewById(R.id.etPassword);
        EditText again = pay.findViewById(R.id.etPasswordAgain);

        // Five digits fail the length rule before the match rule is even reached. The next pair
        // has six digits but differs, and neither attempt stores a row, as the assertNull
        // confirms.
        first.setText("12345");
        again.setText("12345");
        pay.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入6位数字支付密码", ShadowToast.getTextOfLatestToast());

        first.setText("123456");
        again.setText("123457");
        pay.findViewById(R.id.btnSubmit).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.server().store().find("payPasswords", "userId", "10001"));

        // Only when both fields hold the same six digits does submit write payPasswd and switch
        // the status text.
        again.setText("123456");
        pay.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitUntil("set", () -> TestSupport.text(pay).contains("已设置支付密码"));
        assertEquals("123456", TestSupport.server().store().find("payPasswords", "userId", "10001").getString("payPasswd"));
    }

    @Test
    public void logoutIsHeldWhenStorageIsRefused() {
        // The token is captured before the screen opens, so the server session can still be looked
        // up after the logout attempt.
        String token = AppSession.getInstance().getToken();
        MoreSettingActivity settings = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();

        settings.findViewById(R.id.btnLogout).performClick();
        confirm();
        // The denial is delivered by calling the result callback directly. 12 has to be the
        // request code the activity checks; otherwise the refusal toast asserted below would not
        // appear.
        settings.onRequestPermissionsResult(12, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未获得存储权限，无法清理缓存", ShadowToast.getTextOfLatestToast());
        // Logout stops at the refused permission, so the server still maps the old token to a
        // user.
        assertNotNull(TestSupport.server().store().sessionUser(token));
    }

    @Test
    public void deletedAccountCannotSignInAgain() {
        String token = AppSession.getInstance().getToken();
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        delete.findViewById(R.id.btnDeleteAccount).performClick();
        TestSupport.waitUntil("deleted", () -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(delete.isFinishing());
        // The login screen is matched by its class name as a string, so renaming or moving
        // LoginActivity breaks this assertion.
        assertEquals("com.sytalix.hdpro.tabfour.login.LoginActivity", shadowOf(delete).getNextStartedActivity().getComponent().getClassName());
        assertNull(AppSession.getInstance().getUser());
        assertNull(AppSession.getInstance().getToken());
        assertNull(TestSupport.server().store().sessionUser(token));
        // Deletion keeps the user row and sets its status to "-4", while clearing the local user,
        // the token and the server session.
        assertEquals("-4", TestSupport.server().store().find("users", "mobile", "13800138000").getString("status"));
    }
}

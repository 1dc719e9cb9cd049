/*
 * Drives the profile-completion screen under Robolectric. It signs in a user whose server record
 * already fixes the start of the name and ID number, then fills in the editable parts. Bank, area
 * and branch are chosen through picker screens, and the test checks one refused commit and one
 * accepted commit against the stored user. The pick helper is also used by the real-name test, so
 * its tap, start, choose and return flow must stay general.
 */
package com.sytalix.hdpro.tabfour.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Completing the SaaS profile (name, ID card, settlement card, bank, region, branch). */
@RunWith(RobolectricTestRunner.class)
public class ComplementDataActivityTest {

    /** Follows a picker the screen starts, taps the item showing the text and hands its result back. */
    static void pick(Activity screen, int row, String item) {
        // The row's click has to start the picker with startActivityForResult; otherwise started
        // is null and reading its intent fails.
        screen.findViewById(row).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The picker is built from the very intent the screen sent, so the extras that choose its
        // list reach it, and its class comes from that intent's component.
        Activity picker = Robolectric.buildActivity(pickerClass(started.intent), started.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // The items load asynchronously, so wait until the text appears before looking for a child
        // view; settle then lets the layout finish.
        TestSupport.waitUntil(item, () -> TestSupport.text(list).contains(item));
        TestSupport.settle(100);
        // Only laid-out children are searched; if none contains the text, nothing is clicked and
        // the finishing assertion below fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.text(list.getChildAt(i)).contains(item)) {
                list.getChildAt(i).performClick();
                break;
            }
        }
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and data to the screen's onActivityResult, as the
        // framework would when the picker closes.
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> pickerClass(Intent intent) {
        try {
            // A component naming a class missing from the test classpath becomes a test failure
            // instead of a checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void waitToast(String text) {
        TestSupport.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void completesProfileWithCardBankRegionAndBranch() {
        TestSupport.signIn("13900139000");
        ComplementDataActivity screen = Robolectric.buildActivity(ComplementDataActivity.class).setup().get();
        EditText nameStart = screen.findViewById(R.id.etNameS);
        // The fixed first part of the name comes from the server record, so the test waits for it;
        // that part is locked and only the end is editable.
        TestSupport.waitUntil("SaaS record", () -> "李".equals(nameStart.getText().toString()));
        assertEquals("330106", ((TextView) screen.findViewById(R.id.tvIdCardS)).getText().toString());
        assertTrue(!nameStart.isEnabled() && screen.findViewById(R.id.etNameE).isEnabled());

        ((EditText) screen.findViewById(R.id.etNameE)).setText("娜");
        ((EditText) screen.findViewById(R.id.etIdCardM)).setText("19920815");
        ((EditText) screen.findViewById(R.id.etBankCardNum)).setText("6222021234567890123");
        // The branch picker is tapped before any bank or area is set, and the screen refuses it
        // with a toast asking for the card details first.
        screen.findViewById(R.id.llBankCardBranch).performClick();
        waitToast("请完善银行卡信息");

        pick(screen, R.id.llBankCardName, "中国工商银行");
        pick(screen, R.id.llBankCardArea, "广州市");
        pick(screen, R.id.llBankCardBranch, "中国工商银行广州天河支行");

        // a wrong middle of the ID card is refused by the SaaS record
        ((EditText) screen.findViewById(R.id.etIdCardM)).setText("19920816");
        screen.findViewById(R.id.btnCommit).performClick();
        waitToast("身份证号与登记信息不符");

        ((EditText) screen.findViewById(R.id.etIdCardM)).setText("19920815");
        screen.findViewById(R.id.btnCommit).performClick();
        waitToast("提交成功");
        // A successful commit finishes the screen; the stored user then holds the joined name and
        // a card masked to its first and last four digits.
        assertTrue(screen.isFinishing());
        JSONObject user = TestSupport.server().user("13900139000");
        assertEquals("李娜", user.getString("fullName"));
        assertEquals("中国工商银行", user.getString("bankName"));
        assertEquals("6222 **** **** 0123", user.getString("bankCard"));
    }
}

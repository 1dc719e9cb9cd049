/*
 * Tests the address book screen against the server store for user 10001, who is signed in as
 * 13800138000 before each test. The helper fill types a full form into the add dialog, clicks the
 * default checkbox and confirms. addresses() reads that user's entries from the store in stored
 * order. The assertions rely on that order: a newly added address comes last in the store, while
 * the screen lists the default first.
 */
package com.sytalix.hdpro.tabfour.address;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The address book — add, set default, delete (the default passes on). */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    @Before
    public void freshSeed() {
        // The shared server is stopped before signIn on every test. Each test adds or deletes
        // addresses, yet both expect two at the start.
        TestSupport.server().stop();
        TestSupport.signIn("13800138000");
    }

    private static List<JSONObject> addresses() {
        // Order matters to callers: index 2 is the address just added and index 0 the first seeded
        // one.
        return TestSupport.server().store().filter("addresses", a -> "10001".equals(a.getString("userId")));
    }

    private static void fill(androidx.appcompat.app.AlertDialog dialog, String name, String phone) {
        ((EditText) dialog.findViewById(R.id.etReceiver)).setText(name);
        ((EditText) dialog.findViewById(R.id.etReceiverPhone)).setText(phone);
        ((EditText) dialog.findViewById(R.id.etRegion)).setText("浙江省杭州市西湖区");
        ((EditText) dialog.findViewById(R.id.etFullAddress)).setText("文三路 90 号");
        // Clicking the checkbox marks the new address as the default in both tests before the
        // positive button submits the form.
        dialog.findViewById(R.id.cbDefault).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void addedAddressBecomesTheDefault() {
        MyAddressActivity book = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView list = book.findViewById(R.id.recyclerView);
        // The two seeded addresses must be laid out before the add button is used.
        TestSupport.waitUntil("addresses", () -> list.getChildCount() == 2);
        book.findViewById(R.id.tvAddAddress).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        fill(dialog, "王芳", "13712345678");
        TestSupport.waitUntil("three addresses", () -> list.getChildCount() == 3);
        // The new default address is shown at the top of the list.
        assertTrue(TestSupport.text(list.getChildAt(0)).contains("王芳"));
        // In the store the new address at index 2 carries "01" and the previous default at index 0
        // now carries "00", so one default remains.
        assertEquals("01", addresses().get(2).getString("defaultFlag"));
        assertEquals("00", addresses().get(0).getString("defaultFlag"));
    }

    @Test
    public void wrongPhoneKeepsTheFormAndDeletingTheDefaultPassesItOn() {
        MyAddressActivity book = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView list = book.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("addresses", () -> list.getChildCount() == 2);
        book.findViewById(R.id.tvAddAddress).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // A seven-digit phone is refused with a toast and the dialog stays open; the dismiss after
        // the checks clears it for the delete step.
        fill(dialog, "王芳", "1371234");
        TestSupport.waitUntil("refusal", () -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        // Deleting the first row, the default, and confirming leaves one address, which then
        // becomes the default with "01".
        list.getChildAt(0).findViewById(R.id.stvDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("one address", () -> list.getChildCount() == 1);
        assertEquals(1, addresses().size());
        assertEquals("李娜", addresses().get(0).getString("receiver"));
        assertEquals("01", addresses().get(0).getString("defaultFlag"));
    }
}

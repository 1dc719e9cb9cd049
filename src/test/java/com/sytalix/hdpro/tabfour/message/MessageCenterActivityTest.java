/*
 * Drives the message centre screen against the test server's store. Each test opens the screen and
 * waits until three messages and three type tabs are shown. It then acts through the list, the
 * type tabs or the clear button. Results are checked both on screen and in the store's "messages"
 * collection, where unread() counts user 10001's rows with status "0". Steps that raise a dialog
 * must be followed by confirm(), because it presses whichever dialog was shown last.
 */
package com.sytalix.hdpro.tabfour.message;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfour.message.model.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The message centre lists the user's messages by type; one is deleted, then all are cleared. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    /**
     * Runs before every test: stops the server through TestSupport, then signs in the mobile whose
     * user id the store queries below take to be 10001.
     */
    @Before
    public void freshSeed() {
        TestSupport.server().stop();
        TestSupport.signIn("13800138000");
    }

    /**
     * Reads the unread count from the store, not from the screen. It starts at 2, and deleting or
     * opening an unread message lowers it by one.
     */
    private static long unread() {
        return TestSupport.server().store().filter("messages",
                m -> "10001".equals(m.getString("userId")) && "0".equals(m.getString("status"))).size();
    }

    /**
     * The wait is needed because both adapters fill asynchronously. The tab RecyclerView's adapter
     * can still be null right after setup, hence the null check before getItemCount.
     */
    private static MessageCenterActivity open() {
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class,
                new Intent().putExtra("messageCount", 2)).setup().get();
        ListView list = center.findViewById(R.id.lvMessages);
        RecyclerView tabs = center.findViewById(R.id.recyclerViewTop);
        TestSupport.waitUntil("messages and types", () -> list.getAdapter().getCount() == 3
                && tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 3);
        return center;
    }

    /**
     * Presses the positive button of the most recent dialog. If that dialog is not an AlertDialog,
     * the cast throws ClassCastException.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void deleteOneThenClearAll() {
        MessageCenterActivity center = open();
        ListView list = center.findViewById(R.id.lvMessages);
        assertEquals("分润到账提醒", ((Message) list.getAdapter().getItem(0)).title);
        assertEquals(2, unread());

        // Calls the long-click listener directly with a freshly built view for position 0, the
        // first message; this raises the delete confirmation that confirm() answers.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        confirm();
        TestSupport.waitUntil("deleted", () -> "删除消息成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getAdapter().getCount());
        // The list goes from 3 rows to 2 and unread falls from 2 to 1, so the deleted first
        // message was one of the unread ones.
        assertEquals(1, unread());

        center.findViewById(R.id.llClear).performClick();
        confirm();
        // The list turning GONE is the sign that clearing has finished; the empty view replaces
        // it, and the store then holds no messages for the user.
        TestSupport.waitUntil("cleared", () -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, center.findViewById(R.id.emptyView).getVisibility());
        assertEquals(0, TestSupport.server().store().filter("messages", m -> "10001".equals(m.getString("userId"))).size());
        assertEquals(0, unread());
    }

    @Test
    public void typeTabFiltersTheList() {
        MessageCenterActivity center = open();
        ListView list = center.findViewById(R.id.lvMessages);
        RecyclerView tabs = center.findViewById(R.id.recyclerViewTop);
        // Measuring and laying out gives the RecyclerView child views. Without this,
        // findViewHolderForAdapterPosition returns null and the click below throws.
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1080, 200);
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        TestSupport.waitUntil("team messages", () -> list.getAdapter().getCount() == 1);
        assertEquals("新伙伴加入", ((Message) list.getAdapter().getItem(0)).title);
    }

    @Test
    public void openingAMessageMarksItRead() {
        MessageCenterActivity center = open();
        ListView list = center.findViewById(R.id.lvMessages);
        // The click only queues the detail intent. Unread is checked after the detail screen has
        // been built from that intent and shows its content, and by then it has dropped from 2 to
        // 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent next = shadowOf(center).getNextStartedActivity();
        MyMessageDetailActivity detail = Robolectric.buildActivity(MyMessageDetailActivity.class, next).setup().get();
        TestSupport.waitUntil("detail", () -> TestSupport.text(detail).contains("系统将于本周日凌晨"));
        assertEquals(1, unread());
    }
}

/*
 * Tests the order list, opened with a searchType extra, and the screens it leads to. orders()
 * builds the list and waits until the laid-out ListView has the expected number of rows. row()
 * then finds a row by the order id in its text. One test follows a shipped order into its detail
 * and logistics; the other checks that the unpaid filter and the fourth tab show different orders.
 */
package com.sytalix.hdpro.tabfour.order;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.material.tabs.TabLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders → an order's detail → its logistics; the list's filters by searchType. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Before
    public void freshSeed() {
        TestSupport.server().stop();
        TestSupport.signIn("13800138000");
    }

    /**
     * Rows are counted after TestSupport.laidOut, since the ListView has no children before
     * layout; "00" yields three rows and "01" one.
     */
    private static MyOrderActivity orders(String searchType, int expected) {
        MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("searchType", searchType)).setup().get();
        TestSupport.waitUntil(expected + " orders", () -> TestSupport.laidOut(list.listView).getChildCount() == expected);
        return list;
    }

    /**
     * When no row mentions the id, the failure message carries the whole list's text, showing what
     * was loaded instead.
     */
    private static View row(ListView listView, String orderId) {
        for (int i = 0; i < listView.getChildCount(); i++) {
            if (TestSupport.text(listView.getChildAt(i)).contains(orderId)) {
                return listView.getChildAt(i);
            }
        }
        throw new AssertionError("no order " + orderId + " in " + TestSupport.text(listView));
    }

    @Test
    public void shippedOrderShowsItsDetailAndTrack() {
        MyOrderActivity list = orders("00", 3);
        // The click goes to the row's ll_item view, not to the row itself.
        row(list.listView, "P202601050001").findViewById(R.id.ll_item).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        TestSupport.waitUntil("order detail", () -> detail.tvName.getText().length() > 0);
        assertEquals("张伟", detail.tvName.getText().toString());
        assertEquals("已发货", detail.tvOrderDetailStatue.getText().toString());
        assertEquals("余额支付", detail.tvDeviceActiveNum.getText().toString());

        detail.stvDetailWl.performClick();
        Intent trackIntent = shadowOf(detail).getNextStartedActivity();
        // The tracking number reaches the logistics screen in the kddh extra.
        assertEquals("SF1234567890", trackIntent.getStringExtra("kddh"));
        LogisticsActivity track = Robolectric.buildActivity(LogisticsActivity.class, trackIntent).setup().get();
        // The decor view is laid out again on every check, so that tracking entries that arrive
        // later are measured and their text can be read.
        TestSupport.waitUntil("track", () -> TestSupport.text(TestSupport.laidOut(track.getWindow().getDecorView())).contains("快件已签收"));
        assertTrue(TestSupport.text(TestSupport.laidOut(track.getWindow().getDecorView())).contains("您的订单已拣货完毕，待出库交付快递"));
    }

    @Test
    public void searchTypesFilterByStatus() {
        MyOrderActivity unpaid = orders("01", 1);
        String shown = TestSupport.text(unpaid.listView);
        assertTrue(shown, shown.contains("P202601080002") && shown.contains("立即支付"));

        TabLayout tabs = unpaid.findViewById(R.id.tabLayout);
        // Selecting the tab at index 3 reloads the list in the same activity; the unpaid order
        // drops out and D202512200003 appears.
        tabs.getTabAt(3).select();
        TestSupport.waitUntil("done orders", () -> TestSupport.text(TestSupport.laidOut(unpaid.listView)).contains("D202512200003"));
        assertFalse(TestSupport.text(unpaid.listView).contains("P202601080002"));
    }
}

/*
 * Robolectric tests that drive the bill screens against TestSupport's server and wait for each
 * screen's asynchronously loaded values before asserting. The first test starts from the profit
 * screen and follows the started intents through the bill overview, this month's instalments and
 * the repaying bills list. On that list it also checks a recreated activity, a date range filter
 * and the tab switch. The second test signs in directly, then goes from the month list to one
 * month's bills.
 */
package com.sytalix.hdpro.tabfirst.profit;

import android.content.Intent;
import android.widget.TextView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfive.view.ProfitFragment;
import com.sytalix.hdpro.tabfive.view.ProfitStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillDetailActivityTest {

    @Before
    public void freshSeed() {
        // Runs before each test, so the server is stopped at the start of every test.
        TestSupport.server().stop();
    }

    /**
     * Throws a ClassCastException if the view with that id is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void advanceBillsShowTheOverviewAndInstalmentsFilterByDate() {
        ProfitFragment profit = ProfitStart.open("13800138000");
        // Opens the profit screen for the signed-in number and taps the bill icon, returning the
        // intent it started.
        Intent next = ProfitStart.tap(profit, R.id.ivZdmx);
        BillDetailActivity bills = Robolectric.buildActivity(BillDetailActivity.class, next).setup().get();
        // Values load asynchronously, so this polls until the total shows; the total carries no ￥
        // sign, while the three amounts below do.
        TestSupport.waitUntil("overview", () -> "4000.00".equals(text(bills, R.id.tvTotalMoney)));
        assertEquals("￥1500.00", text(bills, R.id.tvWaitPayment));
        assertEquals("￥1500.00", text(bills, R.id.tvWaitPaymentNext));
        assertEquals("￥6500.00", text(bills, R.id.tvAllHasPayment));

        bills.findViewById(R.id.llWaitPayment).performClick();
        // getNextStartedActivity takes the intent that the click started, so each click must be
        // read before the next one.
        WaitRepaymentActivity month = Robolectric.buildActivity(WaitRepaymentActivity.class,
                shadowOf(bills).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil("this month's instalments", () -> month.recyclerView.getAdapter().getItemCount() == 2);
        String rows = TestSupport.text(TestSupport.laidOut(month.recyclerView));
        assertTrue(rows, rows.contains("第4期") && rows.contains("第2期"));

        bills.findViewById(R.id.llRemaining).performClick();
        ActivityController<RemainingStagingActivity> stagingScreen = Robolectric.buildActivity(
                RemainingStagingActivity.class, shadowOf(bills).getNextStartedActivity()).setup();
        RemainingStagingActivity staging = stagingScreen.get();
        TestSupport.waitUntil("repaying bills", () -> "2".equals(text(staging, R.id.tvTotal)));
        // recreate() destroys the activity and builds a new instance, so the total has to load
        // again on the new page.
        RemainingStagingActivity rotated = stagingScreen.recreate().get();   // the pages are rebuilt by the system
        TestSupport.waitUntil("rebuilt page's total", () -> "2".equals(text(rotated, R.id.tvTotal)));
        rotated.findViewById(R.id.llDate).performClick();
        // The dialog's text fields are set directly, and confirm then reads that range.
        android.app.Dialog range = ShadowDialog.getLatestDialog();
        ((TextView) range.findViewById(R.id.tvStartTime)).setText("2026-11");
        ((TextView) range.findViewById(R.id.tvEndTime)).setText("2026-12");
        range.findViewById(R.id.tvConfirm).performClick();
        // Limiting the range to 2026-11 through 2026-12 leaves one of the two bills.
        TestSupport.waitUntil("bills used from November", () -> "1".equals(text(rotated, R.id.tvTotal)));

        rotated.findViewById(R.id.tvLabelRight).performClick();
        TestSupport.waitUntil("settled tab", () -> ((androidx.viewpager.widget.ViewPager) rotated.findViewById(R.id.viewPager)).getCurrentItem() == 1);
        // Selecting the right tab must also give its label this colour.
        assertEquals(0xFF207BFF, ((TextView) rotated.findViewById(R.id.tvLabelRight)).getCurrentTextColor());
    }

    @Test
    public void historyBillsListPastMonthsAndTheirDeductions() {
        TestSupport.signIn("13800138000");
        HistoryBillActivity history = Robolectric.buildActivity(HistoryBillActivity.class).setup().get();
        TestSupport.waitUntil("months", () -> history.recyclerView.getAdapter().getItemCount() == 6);
        // Calls the click handler with the first month directly, without a touch on the list.
        history.onItemClick(history.adapter.getItem(0), 0);
        HistoryBillDetailActivity detail = Robolectric.buildActivity(HistoryBillDetailActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil("bills of the month", () -> detail.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("1500.00", text(detail, R.id.tvMoney));
    }
}

/*
 * Robolectric tests cover the bonus screens reached from home: the bonus pool with its dividend
 * list, the activation tab and the terminals that reached the standard in the last month, and the
 * monthly bonus history with and without data. They also cover the management reward list. Screens
 * are read through their view bindings, and each asynchronous load is awaited by polling for a
 * figure it displays.
 */
package com.sytalix.hdpro.tabfirst.bonus;

import android.content.Intent;
import android.view.View;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfirst.manage.ManageActivity;
import com.sytalix.hdpro.tabfirst.view.HomeFragment;
import com.sytalix.hdpro.tabfirst.view.HomeStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.shared.main.binding.ActivityBonusBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BonusActivityTest {

    /**
     * Returns the current text as a String so waits and assertions can compare it with equals.
     */
    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void bonusFromHomeShowsThePoolAndTheAgentsReachedTerminals() {
        HomeFragment home = HomeStart.open("13800138000");
        BonusActivity bonus = Robolectric.buildActivity(BonusActivity.class, HomeStart.tap(home, home.sclBonus)).setup().get();
        ActivityBonusBinding b = bonus.getBinding();
        // The pool amount appearing marks the first load as finished. Only then is the dividend
        // list checked for two rows.
        TestSupport.waitUntil("five-star figures", () -> "18600.00".equals(text(b.tvMonthDividendPayAmount)));
        assertEquals(2, b.rvDividend.getAdapter().getItemCount());

        HomeStart.nextTap();
        // Switching to the activation tab starts a second load. Once its last-month count shows,
        // the tab must show the activation layout and hide the dividend list.
        b.stvActivation.performClick();
        TestSupport.waitUntil("activation figures", () -> "3".equals(text(b.tvLastMonthReachNum)));
        assertEquals("2", text(b.tvThisMonthReachNum));
        assertEquals("10200.00", text(b.tvThisMonthBonusTotalAmount));
        assertEquals(View.VISIBLE, b.layoutActivation.getVisibility());
        assertEquals(View.GONE, b.rvDividend.getVisibility());

        // The click on the last-month figure comes more than 400 ms after the tab click, so it is
        // not ignored.
        TestSupport.settle(450); // the buttons ignore a click within 400 ms of the last
        b.tvActiveDateLastMouth.performClick();
        Intent terminals = shadowOf(bonus).getNextStartedActivity();
        // The last-month figure passes that month to the terminals screen as the time extra, in
        // year-month form.
        assertEquals("2026-11", terminals.getStringExtra("time"));
        StandardTerminalActivity reached = Robolectric.buildActivity(StandardTerminalActivity.class, terminals).setup().get();
        // The terminals screen shows the same month in its own wording and loads its three rows
        // asynchronously.
        TestSupport.waitUntil("reached terminals", () -> "2026年11月".equals(text(reached.getBinding().tvReachMonth)));
        assertEquals(3, reached.getBinding().rvTerminal.getAdapter().getItemCount());
        TestSupport.settle(100);
        assertTrue(TestSupport.text(reached).contains("终端号：SN00080007"));
    }

    @Test
    public void myBonusListsMonthsNewestFirstWithTheirTotals() {
        TestSupport.signIn("13800138000");
        BonusDetailActivity detail = Robolectric.buildActivity(BonusDetailActivity.class).setup().get();
        TestSupport.waitUntil("my bonus", () -> detail.getBinding().rvBonusDetail.getAdapter().getItemCount() > 0);
        TestSupport.settle(100);
        String shown = TestSupport.text(detail);
        // The index comparison checks that the newer month is drawn above the older one.
        assertTrue(shown, shown.indexOf("2026年11月") < shown.indexOf("2026年10月"));
        assertTrue(shown, shown.contains("1050.00(元)") && shown.contains("650.00(元)"));
        // With records present, the empty placeholder must stay hidden.
        assertEquals(View.GONE, detail.getBinding().layoutEmpty.emptyView.getVisibility());
        assertEquals("我的分红", text(detail.findViewById(R.id.ab_title)));
    }

    @Test
    public void agentWithoutBonusSeesTheEmptyView() {
        // Signing in as a different account makes the screen take its empty branch, showing the
        // placeholder and hiding the list.
        TestSupport.signIn("13300133000");
        BonusDetailActivity detail = Robolectric.buildActivity(BonusDetailActivity.class).setup().get();
        TestSupport.waitUntil("empty view", () -> detail.getBinding().layoutEmpty.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.getBinding().rvBonusDetail.getVisibility());
    }

    @Test
    public void manageRewardFromHomeShowsItsRows() {
        HomeFragment home = HomeStart.open("13800138000");
        ManageActivity manage = Robolectric.buildActivity(ManageActivity.class, HomeStart.tap(home, home.sclManage)).setup().get();
        // A fixed 100 ms settle is used instead of a wait, so the three reward rows must have
        // loaded within that time.
        TestSupport.settle(100);
        assertEquals(3, manage.getBinding().recyclerView.getAdapter().getItemCount());
        // The back view must finish the screen.
        manage.getBinding().backView.performClick();
        assertTrue(manage.isFinishing());
    }
}

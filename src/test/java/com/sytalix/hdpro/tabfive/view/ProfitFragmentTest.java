/*
 * Tests the profit tab opened through ProfitStart, along with the cash-back device list and the
 * history screen. ProfitStart signs in, taps tab6Layout, waits until tvSumEarn has text and
 * returns the fragment. Its tap finds a view by id, clicks it and returns the next started intent.
 * The first test also edits the server store and feeds a result back to the host activity, which
 * shows that an OK return from the bills screen reloads the month's profit.
 */
package com.sytalix.hdpro.tabfive.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.common.base.MyCommonWebPageActivity;
import com.sytalix.hdpro.tabfirst.profit.MyHistoryProfitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfitFragmentTest {

    @Test
    public void profitTabShowsTheMonthAndItsHistoryChart() {
        ProfitFragment profit = ProfitStart.open("13800138000");
        assertEquals("3286.45", profit.tvSumEarn.getText().toString());
        String shown = TestSupport.text(profit.rootView);
        assertTrue(shown, shown.contains("交易分润") && shown.contains("1543.72") && shown.contains("激活返现"));
        // ivZdmx is visible for this account but gone for the unverified 13900139000 account in
        // the last test.
        assertEquals(View.VISIBLE, profit.ivZdmx.getVisibility());
        String desc = ProfitStart.tap(profit, R.id.clickTemp).getStringExtra(MyCommonWebPageActivity.EXTRA_LINK_URL);
        assertTrue(desc, desc.startsWith(TestSupport.server().baseUrl() + "pages/exceptProfitDesc.html?navHeight="));
        // a successful return from 垫付明细 reloads the month's profit
        Intent bills = ProfitStart.tap(profit, R.id.ivZdmx);
        // The stored value changes after the bills screen opens and before its result arrives, so
        // 3300.00 can only reach the screen through a reload.
        TestSupport.server().store().find("profitMonths", "userId", "10001").put("expectProfit", "3300.00");
        // receiveResult answers the request made with the bills intent using RESULT_OK and no
        // data, which is the case that triggers the reload.
        org.robolectric.Shadows.shadowOf(profit.requireActivity()).receiveResult(bills, android.app.Activity.RESULT_OK, null);
        TestSupport.waitUntil("reloaded profit", () -> "3300.00".equals(profit.tvSumEarn.getText().toString()));

        Intent next = ProfitStart.tap(profit, R.id.llHistoryProfit);
        assertEquals(MyHistoryProfitActivity.class.getName(), next.getComponent().getClassName());
        MyHistoryProfitActivity history = Robolectric.buildActivity(MyHistoryProfitActivity.class, next).setup().get();
        // The history must show six months both in the list and as six bar entries in the chart.
        TestSupport.waitUntil("history months", () -> history.recyclerView.getAdapter().getItemCount() == 6);
        BarChart chart = history.findViewById(R.id.barChart);
        assertEquals(6, chart.getBarData().getEntryCount());
        TestSupport.settle(100);
        assertTrue(TestSupport.text(history).contains("2026-11"));
    }

    @Test
    public void cashBackSearchKeepsOnlyMatchingDevices() {
        TestSupport.signIn("13800138000");
        ProfitItemSnActivity sn = Robolectric.buildActivity(ProfitItemSnActivity.class,
                new Intent().putExtra("title", "激活返现")).setup().get();
        RecyclerView list = sn.rvSn;
        // Before any search the list holds all five cash-back devices.
        TestSupport.waitUntil("all cash-backs", () -> list.getAdapter().getItemCount() == 5);
        EditText search = sn.etSn;
        search.setText("b00");
        // Filtering runs on IME_ACTION_SEARCH, not on typing; "b00" keeps two of the five.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitUntil("matching cash-backs", () -> list.getAdapter().getItemCount() == 2);
        search.setText("ZZZ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match shows emptyDataView and hides the list instead of showing an
        // empty list.
        TestSupport.waitUntil("empty view", () -> sn.emptyDataView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void userWithoutRealNameIsStoppedAtTheGate() {
        ProfitFragment profit = ProfitStart.open("13900139000");
        assertEquals(View.GONE, profit.ivZdmx.getVisibility());
        // Without real-name verification the wallet tap starts nothing; a plain Dialog whose text
        // carries the real-name prompt is checked instead of an AlertDialog.
        assertNull(ProfitStart.tap(profit, R.id.llWallet));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(TestSupport.text(dialog.getWindow().getDecorView()).contains("您还没有实名认证"));
    }
}

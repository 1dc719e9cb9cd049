/*
 * A Robolectric test loads the cash-back standard summaries, expecting three rows with their
 * amounts. Tapping the first row must start the detail screen, which is built from that intent and
 * must load three terminal rows, including a device number and amount.
 */
package com.sytalix.hdpro.tabfirst.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sytalix.hdpro.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cash-back standard summaries and one summary's terminals. */
@RunWith(RobolectricTestRunner.class)
public class SearchDaBiaoTest {

    @Test
    public void listsTheSummariesAndOpensOne() {
        TestSupport.signIn("13800138000");
        SearchDaBiaoActivity list = Robolectric.buildActivity(SearchDaBiaoActivity.class).setup().get();
        TestSupport.waitUntil("the summaries", () -> list.adapter.getItemCount() == 3);
        String text = TestSupport.text(list.recyclerView);
        assertTrue(text, text.contains("激活返现397.00元") && text.contains("首月交易达标50.00元"));
        // The trailing newline pins 500 as the end of a line of the rendered text, so a longer
        // figure such as 5000 would not pass.
        assertTrue(text, text.contains("达标积分500\n"));

        // The list is measured and laid out by hand at 1080 by 2000 so that row 0 has a view
        // holder to click.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1080, 2000);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        SearchDaBiaoDetailActivity detail = Robolectric.buildActivity(SearchDaBiaoDetailActivity.class, next).setup().get();
        TestSupport.waitUntil("the summary's terminals", () -> detail.adapter.getItemCount() == 3);
        String rows = TestSupport.text(detail.recyclerView);
        assertTrue(rows, rows.contains("SN80020001") && rows.contains("199.00"));
    }
}

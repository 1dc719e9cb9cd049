/*
 * Drives the urgent-attention screens with Robolectric against the server reached through
 * TestSupport. The first test enters from the home tab's function grid and waits for the category
 * list to fill. It then taps the first category and builds the detail activity from the intent
 * that tap started. The second test checks how each category's tip text becomes a nested list of
 * chips. Both tests poll with waitUntil and then settle, so the asynchronous loads and the row
 * layout finish before anything is read.
 */
package com.sytalix.hdpro.tabfirst.urgentattention;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfirst.view.HomeFragment;
import com.sytalix.hdpro.tabfirst.view.HomeStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UrgentAttentionActivityTest {

    @Test
    public void categoryOpensTheAgentsEntriesOfThatType() {
        HomeFragment home = HomeStart.open("13800138000");
        Intent intent = HomeStart.tapEntry(home, "紧急关注");
        UrgentAttentionActivity list = Robolectric.buildActivity(UrgentAttentionActivity.class, intent).setup().get();
        // waitUntil only proves the adapter holds three categories; the settle after it lets the
        // rows lay out so text() can read them.
        TestSupport.waitUntil("categories", () -> list.adapter.getItemCount() == 3);
        TestSupport.settle(100);
        assertTrue(TestSupport.text(list).contains("长期未激活终端"));

        // The first visible row must start the detail screen with type "1", so row 0 here stands
        // for category type 1.
        list.recyclerView.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("1", detailIntent.getStringExtra("type"));
        // The detail activity is built from the captured intent itself, so it receives exactly the
        // type extra the list put on it.
        UrgentAttentionDetailActivity detail = Robolectric.buildActivity(UrgentAttentionDetailActivity.class, detailIntent).setup().get();
        TestSupport.waitUntil("entries", () -> detail.adapter.getItemCount() == 3);
        TestSupport.settle(100);
        String shown = TestSupport.text(detail);
        assertTrue(shown, shown.contains("长期未激活终端") && shown.contains("终端SN:") && shown.contains("SN00080011"));
    }

    @Test
    public void tipsSplitIntoOneChipPerDoubleSpacedPart() {
        TestSupport.signIn("13800138000");
        UrgentAttentionActivity list = Robolectric.buildActivity(UrgentAttentionActivity.class).setup().get();
        TestSupport.waitUntil("categories", () -> list.adapter.getItemCount() == 3);
        TestSupport.settle(100);
        // Each category row carries its own rvTips list; by the test name, tips split on double
        // spaces give 3 chips in the first row and 2 in the second.
        RecyclerView first = list.recyclerView.getChildAt(0).findViewById(R.id.rvTips);
        RecyclerView second = list.recyclerView.getChildAt(1).findViewById(R.id.rvTips);
        assertEquals(3, first.getAdapter().getItemCount());
        assertEquals(2, second.getAdapter().getItemCount());
    }
}

/*
 * A Robolectric test opens the activity centre from the home screen's entry and waits for three
 * activities. It then checks that the first row hides the ended overlay and that the row at
 * position 2 is the ended one, with its overlay shown.
 */
package com.sytalix.hdpro.tabfirst.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class HomeActivityAreaActivityTest {

    @Test
    public void activityCentreListsRunningActivitiesThenEndedOnes() {
        HomeFragment home = HomeStart.open("13800138000");
        Intent intent = HomeStart.tapEntry(home, "活动中心");
        HomeActivityAreaActivity area = Robolectric.buildActivity(HomeActivityAreaActivity.class, intent).setup().get();
        // The list loads asynchronously, so the test waits for all three items and then settles
        // briefly before reading the screen.
        TestSupport.waitUntil("activities", () -> area.adapter.getItemCount() == 3);
        TestSupport.settle(100);
        String shown = TestSupport.text(area);
        assertTrue(shown, shown.contains("活动中心") && shown.contains("新春开门红 激活有礼"));
        // only the ended one ("02"), listed last, carries the ended overlay
        assertEquals(View.GONE, area.recyclerView.getChildAt(0).findViewById(R.id.ivActivityDefault).getVisibility());
        // Row 2 may lie outside the laid-out area, so it is scrolled to and allowed to settle.
        // Without that, findViewHolderForAdapterPosition can return null.
        area.recyclerView.scrollToPosition(2);
        TestSupport.settle(100);
        View ended = area.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("国庆交易冲刺赛", ((TextView) ended.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, ended.findViewById(R.id.ivActivityDefault).getVisibility());
    }
}

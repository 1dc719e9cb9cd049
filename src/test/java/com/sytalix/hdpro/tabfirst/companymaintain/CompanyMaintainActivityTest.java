/*
 * Drives the merchant maintenance screens under Robolectric. One test opens
 * CompanyMaintainActivity, waits for the first fragment's list to hold ten rows, then selects the
 * second tab and waits for that fragment's three rows. The other test opens
 * PosLoopExchangeActivity, picks a state from the title's popup list and checks that the records
 * narrow from five to two. Before each test, signIn stops TestSupport's server and signs in one
 * seeded account. Every list check polls with TestSupport.waitUntil, because the lists are filled
 * after setup() returns.
 */
package com.sytalix.hdpro.tabfirst.companymaintain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfirst.activity.PosLoopExchangeActivity;
import com.sytalix.hdpro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The merchant maintenance screens (nothing starts them: they open directly): silent and active merchants, and the POS loop exchange records. */
@RunWith(RobolectricTestRunner.class)
public class CompanyMaintainActivityTest {

    @Before
    public void signIn() {
        TestSupport.server().stop();
        TestSupport.signIn("13800138000");
    }

    /**
     * Returns the first attached fragment of the given class. findFirst().get() throws
     * NoSuchElementException if no such fragment is attached yet, for example before that tab's
     * page has been created.
     */
    private static <T extends Fragment> T page(CompanyMaintainActivity screen, Class<T> cls) {
        return screen.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).map(cls::cast).findFirst().get();
    }

    @Test
    public void silentMerchantsComeTenAPageAndActiveOnesHaveTheirOwnTab() {
        CompanyMaintainActivity screen = Robolectric.buildActivity(CompanyMaintainActivity.class).setup().get();
        ListView silent = page(screen, CompanyMaintain1Fragment.class).listView;
        // Ten rows is the first page. The wait needs exactly 10, so changing the page size breaks
        // this test.
        TestSupport.waitUntil("the first page", () -> silent.getAdapter() != null && silent.getAdapter().getCount() == 10);
        assertTrue(TestSupport.text(TestSupport.laidOut(silent)).contains("冯氏药房"));

        screen.mTabLayout.getTabAt(1).select();
        // The pause gives the tab switch time to attach the second fragment before page() looks it
        // up.
        TestSupport.settle(100);
        ListView active = page(screen, CompanyMaintain2Fragment.class).listView;
        TestSupport.waitUntil("active merchants", () -> active.getAdapter() != null && active.getAdapter().getCount() == 3);
        assertTrue(TestSupport.text(TestSupport.laidOut(active)).contains("顺达物流"));
    }

    @Test
    public void loopExchangeRecordsAreFilteredByState() {
        PosLoopExchangeActivity screen = Robolectric.buildActivity(PosLoopExchangeActivity.class).setup().get();
        // Five is the number of records shown before any state is chosen.
        TestSupport.waitUntil("all records", () -> screen.adapter.getItemCount() == 5);
        screen.findViewById(R.id.ab_title_ex).performClick();
        // The state choices open in a PopupWindow, and the application's shadow returns the latest
        // one shown.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow();
        ListView states = popup.getContentView().findViewById(R.id.listview);
        // Laying out the popup's list creates its child rows. Without that, getChildAt(2) would
        // return null.
        TestSupport.laidOut(states);
        // Picks the third entry (position 2). After that the list drops to two records and the
        // title shows the chosen entry's text.
        states.performItemClick(states.getChildAt(2), 2, 2);
        TestSupport.waitUntil("exchanged only", () -> screen.adapter.getItemCount() == 2);
        String shown = TestSupport.text(TestSupport.laidOut(screen.recyclerView));
        assertTrue(shown, shown.contains("SN90010002") && shown.contains("SN90010005"));
        assertFalse(shown.contains("SN90010003"));
        assertEquals("已兑换", ((android.widget.TextView) screen.findViewById(R.id.ab_title_ex)).getText().toString());
    }
}

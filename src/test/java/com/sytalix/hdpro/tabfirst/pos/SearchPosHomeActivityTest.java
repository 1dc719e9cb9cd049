/*
 * Checks SearchPosHomeActivity, where a tab picks the device kind and the search box's IME search
 * action asks for that kind's trade totals. Empty input gives a prompt toast at once, a known
 * serial fills the fragment's tvData with totals by card type, and an unknown serial gives a
 * refusal toast. The totals helper selects the tab, types the number, fires the search and polls
 * that tab's SearchPosFragment until its text is non-empty.
 */
package com.sytalix.hdpro.tabfirst.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.sytalix.hdpro.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The POS trade totals (nothing starts the screen: it opens directly): an MPOS serial number or a big POS merchant number gives its trade totals. */
@RunWith(RobolectricTestRunner.class)
public class SearchPosHomeActivityTest {

    private static String totals(SearchPosHomeActivity screen, int tab, String number) {
        screen.mTabLayout.getTabAt(tab).select();
        TestSupport.settle(50);
        screen.etSearch.setText(number);
        screen.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The fragment is looked up by index, which assumes the fragment list is in tab order.
        SearchPosFragment page = (SearchPosFragment) screen.getSupportFragmentManager().getFragments().get(tab);
        // The wait only needs non-empty text, so a tab that already shows totals returns at once.
        // That is why each tab is queried only once here.
        TestSupport.waitUntil("totals", () -> page.tvData.getText().length() > 0);
        return page.tvData.getText().toString();
    }

    @Test
    public void aDeviceOrMerchantNumberGivesItsSuccessfulTotalsByCardType() {
        TestSupport.signIn("13800138000");
        SearchPosHomeActivity screen = Robolectric.buildActivity(SearchPosHomeActivity.class).setup().get();
        // With nothing typed, the search is refused right away with a toast.
        screen.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要查询的机具序列号", ShadowToast.getTextOfLatestToast());

        String mpos = totals(screen, 0, "MP20240001");
        assertTrue(mpos, mpos.contains("贷记卡交易额:1200.00") && mpos.contains("借记卡交易额:500.00") && mpos.contains("云闪付合计:88.00"));

        screen.etSearch.setText("MP99999999");
        screen.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The refusal toast arrives later, so it is polled rather than asserted directly.
        TestSupport.waitUntil("refusal", () -> "未查询到该机具".equals(ShadowToast.getTextOfLatestToast()));

        String bpos = totals(screen, 1, "B83058110001");
        assertTrue(bpos, bpos.contains("借记卡交易额"));
    }
}

/*
 * Checks the mall screen KalaMall2Activity. Reached from the home tab's entry, it shows its tabs
 * and a grid of terminal goods, and the first item opens GoodsDetailActivity with the product code
 * in an extra. A brand broadcast narrows the grid, and KalaMallTestActivity, signed in as another
 * account, shows material goods but not the terminal. The grid helper lays out the
 * PosHomeFragment's RecyclerView on every call, so getChildCount counts the rows currently bound.
 * Started intents are captured from Robolectric shadows and then passed to buildActivity, so each
 * next screen is built by hand with the same extras.
 */
package com.sytalix.hdpro.tabfirst.kalamall;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfirst.pos.GoodsDetailActivity;
import com.sytalix.hdpro.tabfirst.pos.PosHomeFragment;
import com.sytalix.hdpro.tabfirst.view.HomeFragment;
import com.sytalix.hdpro.tabfirst.view.HomeStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import base.util.BroadcastUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall from the home tab — tabs by show type, goods by brand, a product's detail. */
@RunWith(RobolectricTestRunner.class)
public class KalaMall2ActivityTest {

    /**
     * Runs before each test. The first test signs in through HomeStart.open, the second through
     * TestSupport.signIn.
     */
    @Before
    public void freshSeed() {
        TestSupport.server().stop();
    }

    /** The terminals' grid: the page of show type "01". */
    private static RecyclerView grid(KalaMall2Activity mall) {
        // Returns null until a PosHomeFragment with a created view exists, and the waits treat
        // null as not ready yet.
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof PosHomeFragment && f.getView() != null) {
                RecyclerView rv = ((PosHomeFragment) f).rv;
                // Measuring and laying out at a fixed 1080x2000 makes the RecyclerView create its
                // child rows, so getChildCount and getChildAt see them.
                rv.measure(0, 0);
                rv.layout(0, 0, 1080, 2000);
                return rv;
            }
        }
        return null;
    }

    @Test
    public void homeMallShowsTerminalsAndOpensTheDetail() {
        HomeFragment home = HomeStart.open("13800138000");
        Intent mallIntent = HomeStart.tapEntry(home, "商城");
        // The entry's intent must target KalaMall2Activity. It is then handed to buildActivity so
        // the mall starts with the same extras.
        assertEquals(KalaMall2Activity.class.getName(), mallIntent.getComponent().getClassName());
        KalaMall2Activity mall = Robolectric.buildActivity(KalaMall2Activity.class, mallIntent).setup().get();
        // Three grid rows are the terminal goods for this account before any brand is chosen.
        TestSupport.waitUntil("terminal goods", () -> grid(mall) != null && grid(mall).getChildCount() == 3);
        String shown = TestSupport.text(mall);
        assertTrue(shown, shown.contains("终端") && shown.contains("积分兑换") && shown.contains("物料"));
        assertTrue(shown, shown.contains("拉卡拉电签POS") && shown.contains("嘉联MPOS"));

        grid(mall).getChildAt(0).performClick();
        // The tap only records a started intent, and the detail screen is built from that intent
        // explicitly.
        Intent detailIntent = shadowOf(mall).getNextStartedActivity();
        // The first row's product code travels in the "code" extra.
        assertEquals("LKL-DQ", detailIntent.getStringExtra("code"));
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, detailIntent).setup().get();
        TestSupport.waitUntil("product detail", () -> detail.tvName.getText().length() > 0);
        assertEquals("拉卡拉电签POS", detail.tvName.getText().toString());
        assertEquals("快递10.00元", detail.tvFree.getText().toString());
        assertEquals("缴纳押金", detail.tvBuy.getText().toString());
    }

    @Test
    public void brandChoiceFiltersTheTerminalsAndTestUsersSeeOnlyMaterial() {
        TestSupport.signIn("13800138000");
        KalaMall2Activity mall = Robolectric.buildActivity(KalaMall2Activity.class).setup().get();
        TestSupport.waitUntil("terminal goods", () -> grid(mall) != null && grid(mall).getChildCount() == 3);
        Bundle brand = new Bundle();
        brand.putString("type", "JL");
        // Sends the brand choice as a broadcast with action "action_select_type_zd" and the brand
        // in "type". With "JL" the grid drops from three rows to two.
        BroadcastUtils.send(mall, "action_select_type_zd", brand);
        TestSupport.waitUntil("JL goods only", () -> grid(mall).getChildCount() == 2);
        assertFalse(TestSupport.text(grid(mall)).contains("拉卡拉"));
        assertTrue(TestSupport.text(grid(mall)).contains("嘉联MPOS"));

        // Signing in a second account mid-test changes whose data the next screen loads. The mall
        // built above is not used again.
        TestSupport.signIn("13300133000");
        KalaMallTestActivity test = Robolectric.buildActivity(KalaMallTestActivity.class).setup().get();
        TestSupport.waitUntil("material goods", () -> TestSupport.text(test).contains("收款码立牌"));
        assertFalse(TestSupport.text(test).contains("拉卡拉电签POS"));
    }
}

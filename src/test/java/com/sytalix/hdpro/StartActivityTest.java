package com.sytalix.hdpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.sytalix.hdpro.tabfirst.view.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start routes by consent and by the stored session. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void refusingConsentEndsTheStart() {
        TestSupport.server();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestSupport.waitUntil("consent dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The negative button refuses. The start must then finish without launching anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.settle(100);
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void signedInStartLandsOnTheHomeTab() {
        TestSupport.signIn("13800138000");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // signIn stores the consent, so no consent dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Gives the start 1.6 seconds to hand off to MainActivity.
        TestSupport.settle(1600);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // 48 comes from the stub backend, so seeing it shows the answer reached the fragment.
        TestSupport.waitUntil("home data", () -> "48".contentEquals(home.tvMerchantCount.getText()));
        assertTrue(home.isVisible());
    }
}

package com.sytalix.hdpro.tabfive.view;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sytalix.hdpro.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The profit tab's jobs start here: a signed-in session with ProfitFragment (tab 1) on screen. */
public final class ProfitStart {
    private ProfitStart() {}

    /** Signs in, shows the profit tab and waits until the month's figures from the stand-in are on screen. */
    public static ProfitFragment open(String phone) {
        TestSupport.signIn(phone);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProfitFragment profit = new ProfitFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profit).commitNow();
        TestSupport.waitUntil("profit data", () -> profit.tvSumEarn.getText().length() > 0);
        TestSupport.settle(200);
        shadowOf(host).clearNextStartedActivities();
        return profit;
    }

    /** Lets the next tap pass app.util.ClickGuard (its last-click time outlives a test; the clock is fake). */
    public static void nextTap() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        try {
            Field last = app.util.ClickGuard.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view of the profit tab; returns the activity it started (null if none). */
    public static Intent tap(ProfitFragment profit, int id) {
        nextTap();
        View view = profit.rootView.findViewById(id);
        view.performClick();
        TestSupport.settle(300);
        return shadowOf(profit.requireActivity()).getNextStartedActivity();
    }
}

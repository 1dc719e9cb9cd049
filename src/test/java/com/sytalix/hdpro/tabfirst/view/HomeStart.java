package com.sytalix.hdpro.tabfirst.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytalix.hdpro.MainActivity;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import androidx.fragment.app.Fragment;

import static org.robolectric.Shadows.shadowOf;

/** The home tab's jobs start here: a signed-in start on MainActivity, whose tab 0 is HomeFragment. */
public final class HomeStart {
    private HomeStart() {}

    /** Signs in, starts MainActivity and waits until the home data from the stand-in is on screen. */
    public static HomeFragment open(String phone) {
        // Sign-in comes first so the home tab's first load is for this phone's account.
        TestSupport.signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        // The last HomeFragment found is kept; if there is none, home stays null and the wait
        // below fails on it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // An effectively final copy, as the lambda requires.
        HomeFragment shown = home;
        TestSupport.waitUntil("home data", () -> shown.tvMerchantCount.getText().length() > 0);
        TestSupport.settle(300);
        // Drops starts made during setup, so tap and tapEntry return only what their own tap
        // started.
        shadowOf(main).clearNextStartedActivities();
        return home;
    }

    /** Lets the next tap pass app.util.ClickGuard (its last-click time outlives a test; the clock is fake). */
    public static void nextTap() {
        // Both moves are needed: the fake clock alone would leave a time stored by an earlier tap
        // or test in the static field.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        try {
            Field last = app.util.ClickGuard.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once instead of going on with the guard's time
            // unchanged.
            throw new AssertionError(e);
        }
    }

    /** Taps the function-grid entry with this name; returns the activity it started (null if none). */
    public static Intent tapEntry(HomeFragment home, String name) {
        // Only attached rows are searched, so an entry scrolled out of view is not found.
        for (int i = 0; i < home.rvFunction.getChildCount(); i++) {
            View item = home.rvFunction.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.tvTitle)).getText().toString())) {
                nextTap();
                item.performClick();
                TestSupport.settle(100);
                // Null when the tap opened a dialog rather than an activity.
                return shadowOf(home.requireActivity()).getNextStartedActivity();
            }
        }
        throw new AssertionError("no entry " + name + " in " + TestSupport.text(home.rvFunction));
    }

    /** Taps a view of the home tab; returns the activity it started (null if none). */
    public static Intent tap(HomeFragment home, View view) {
        nextTap();
        view.performClick();
        TestSupport.settle(100);
        return shadowOf(home.requireActivity()).getNextStartedActivity();
    }
}

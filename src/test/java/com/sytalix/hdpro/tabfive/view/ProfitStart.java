package com.sytalix.hdpro.tabfive.view;

import android.content.Intent;
import android.view.View;

import com.sytalix.hdpro.MainActivity;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.TestSupport;
import com.sytalix.hdpro.tabfirst.view.HomeStart;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** The profit tab's jobs start here: a signed-in start on MainActivity, with its profit tab (tab 1) opened. */
public final class ProfitStart {
    private ProfitStart() {}

    /** Signs in, opens the profit tab from the bottom bar and waits until the month's figures from the stand-in are on screen. */
    public static ProfitFragment open(String phone) {
        TestSupport.signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle(100);
        // tab6Layout is the bottom-bar button that opens the profit tab.
        main.findViewById(R.id.tab6Layout).performClick();
        TestSupport.settle(100);
        // Other tab fragments stay attached, so only the visible ProfitFragment is taken.
        ProfitFragment profit = (ProfitFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProfitFragment && f.isVisible()).findFirst().get();
        TestSupport.waitUntil("profit data", () -> profit.tvSumEarn.getText().length() > 0);
        TestSupport.settle(200);
        // Drops starts made during setup, so tap returns only what its own tap started.
        shadowOf(main).clearNextStartedActivities();
        return profit;
    }

    /** Lets the next tap pass app.util.ClickGuard, as HomeStart's does. */
    public static void nextTap() {
        HomeStart.nextTap();
    }

    /** Taps a view of the profit tab; returns the activity it started (null if none). */
    public static Intent tap(ProfitFragment profit, int id) {
        nextTap();
        // The id is looked up in the fragment's root view; an id not in it gives null and the
        // click fails.
        View view = profit.rootView.findViewById(id);
        view.performClick();
        TestSupport.settle(300);
        return shadowOf(profit.requireActivity()).getNextStartedActivity();
    }
}

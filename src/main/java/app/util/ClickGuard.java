package app.util;

import android.os.SystemClock;

/**
 * Ignores repeated clicks that come within a short interval.
 */
public class ClickGuard {

    private static final long INTERVAL = 800;
    private static long lastClickTime;

    /**
     * Shared by all callers; refused clicks don't restart the 800 ms window.
     */
    public static synchronized boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}

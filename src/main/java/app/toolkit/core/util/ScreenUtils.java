package app.toolkit.core.util;

import android.content.Context;

public class ScreenUtils {

    /**
     * Height of the status bar in dp, passed to web pages as "navHeight".
     */
    public static int getNavHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int px = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        // Rounds to the nearest dp: 80 px at density 2.75 gives 29.09 + 0.5, so 29. Without the
        // resource, 0.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

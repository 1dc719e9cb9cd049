/*
 * Reads screen size in pixels from the context's display metrics, and the app's version name.
 */
package base.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getVersionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty string rather than an exception when the package cannot be found.
            return "";
        }
    }
}

package lib.tools.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.libray.basetools.BaseAppContext;

/**
 * The app's settings store (SharedPreferences).
 */
public class SpUtils {

    /**
     * Every key lives in this one private preferences file.
     */
    private static final String NAME = "app_config";

    private static SharedPreferences sp() {
        return BaseAppContext.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as an empty string; in getBoolean it reads as false.
     */
    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background; reads right after already see the new value.
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }
}

/*
 * Static helpers for closing all tracked activities and opening the app's page in the system
 * settings.
 */
package com.libray.basetools.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.libray.basetools.BaseAppContext;

public class BaseActivity {

    public static void finishAll(Activity activity) {
        for (Activity a : BaseAppContext.getActivities()) {
            // Activities that are already finishing are skipped, so finish is not called twice.
            if (!a.isFinishing()) {
                a.finish();
            }
        }
        // The given activity is finished too, even if it is not in the tracked list.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

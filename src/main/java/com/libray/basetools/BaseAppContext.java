/*
 * Application class that keeps the application context and a list of live activities in static
 * fields. A lifecycle callback adds each activity when it is created and removes it when it is
 * destroyed. Other code reads the context through getAppContext, which stays null until onCreate
 * has run, and reads the activities through a copied list.
 */
package com.libray.basetools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BaseAppContext extends Application {

    private static Context appContext;
    /**
     * Holds every activity created and not yet destroyed, in creation order.
     */
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static List<Activity> getActivities() {
        // Returns a copy, so callers can finish activities while looping; each destroy then
        // removes from the original list without disturbing their loop.
        return new ArrayList<>(activities);
    }
}

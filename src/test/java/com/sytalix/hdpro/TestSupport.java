package com.sytalix.hdpro;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.sytalix.hdpro.tabfour.login.model.User;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.AppSession;
import lib.tools.base.utils.SpUtils;
import server.StubServer;

/** What the job tests and AppStart share: the backend stand-in, a signed-in session, waiting for answers. */
public final class TestSupport {
    private TestSupport() {}

    public static StubServer server() {
        // Click gates are static and outlive a test, whose clock starts again: a fresh start has them open
        // (ButterKnife's reopens on a main-looper post that a test's end drops; ClickGuard keeps the last click's time).
        try {
            java.lang.reflect.Field gate = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            gate.setAccessible(true);
            gate.setBoolean(null, true);
            java.lang.reflect.Field last = app.util.ClickGuard.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // -10 000 ms puts the last click far before any clock reading, so a test's first click
            // passes.
            last.setLong(null, -10_000L);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the run rather than leaving a gate closed.
            throw new AssertionError(e);
        }
        return StubServer.start();
    }

    /** Stores a session as a signed-in user's is stored: the token the backend issued and its user record. */
    public static User signIn(String phone) {
        StubServer server = server();
        String token = server.signIn(phone);
        User user = JSON.parseObject(server.user(phone).toJSONString(), User.class);
        AppSession.getInstance().setToken(token);
        AppSession.getInstance().setUser(user);
        // Only 13300133000 stores "1" here; every other phone stores "0".
        SpUtils.putString("test_user_flag", "13300133000".equals(phone) ? "1" : "0");
        // Stores consent and the first-login flag too, so the start skips the consent dialog.
        SpUtils.putBoolean("privacy_agreement", true);
        SpUtils.putBoolean("is_first_login", true);
        return user;
    }

    /** Runs the main looper until the condition holds: answers arrive from the network threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Ten seconds of wall time, after which the test fails naming what it waited for.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs callbacks that network threads posted to the main looper before each check.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // Pauses between checks so the network threads can make progress.
            sleep(20);
        }
    }

    /** Lets the network threads and the main looper run for a while (delayed posts included). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Advances the looper in 20 ms slices, so delayed posts falling within millis run.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            sleep(20);
        }
        // A final idle runs whatever the last slice posted.
        ShadowLooper.idleMainLooper();
    }

    /** A copy of an intent as a started activity gets it on Android: marshalled into a Parcel and read back. */
    public static Intent marshalled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds so that reading starts at the first byte written.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycled even when reading fails.
            parcel.recycle();
        }
    }

    /**
     * Starts activities from a marshalled copy made as they start (robolectric.properties), as Android does, so the
     * started intents that AppStart and the tests go on from keep the extras as they were at that moment.
     */
    @Implements(Instrumentation.class)
    public static class MarshallingInstrumentation extends ShadowInstrumentation {
        @Implementation
        @Override
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token, Activity target,
                Intent intent, int requestCode, Bundle options) {
            // Later changes to the caller's intent do not show in the started one.
            return super.execStartActivity(who, thread, token, target, marshalled(intent), requestCode, options);
        }

        @Implementation
        @Override
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token, String target,
                Intent intent, int requestCode, Bundle options) {
            return super.execStartActivity(who, thread, token, target, marshalled(intent), requestCode, options);
        }
    }

    /** Lays a list out on a tall screen, as a frame would, so that its rows exist as children. */
    public static <T extends View> T laidOut(T view) {
        // Exactly 1080 by 4000 px, tall enough for the list to lay out its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** The visible text of a view tree, one text per line. */
    public static String text(View root) {
        StringBuilder b = new StringBuilder();
        collect(root, b);
        return b.toString();
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder b) {
        // Invisible and gone views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) b.append(t).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), b);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the calling loop carries on.
            Thread.currentThread().interrupt();
        }
    }
}

package com.sytalix.hdpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start under Robolectric, its host here: starts the backend stand-in, launches StartActivity,
 * follows every activity started, agrees to the consent dialog as a person would, and prints each screen's
 * class and visible text, saving a PNG of it under target/screens/.
 * mvn -q test -Dtest=AppStart                 a new user
 * mvn -q test -Dtest=AppStart -Duser=<phone>  behind the sign-in, with that user's session stored
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    private final File dir = new File("target/screens");
    private int shots;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        TestSupport.server();
        // Empty means no -Duser was given, so the run starts as a new user with no stored session.
        String phone = System.getProperty("user", "");
        if (!phone.isEmpty()) TestSupport.signIn(phone);
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Follows at most eight screens, stopping sooner once no activity is started.
        for (int step = 0; step < 8; step++) {
            // Gives network answers and delayed posts two seconds before each capture.
            TestSupport.settle(2000);
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a showing dialog is captured and searched for its agree button, at most one tap
            // per step.
            if (dialog != null && dialog.isShowing()) {
                show(activity.getClass().getSimpleName() + "-dialog", dialog.getWindow().getDecorView());
                View agree = find(dialog.getWindow().getDecorView(), "同意");
                if (agree != null) {
                    System.out.println("-> 同意");
                    agree.performClick();
                    TestSupport.settle(500);
                }
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent without a component ends the walk as well.
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("-> " + cls.getName());
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
    }

    private void show(String name, View root) throws Exception {
        System.out.println("== " + name + " ==");
        System.out.print(TestSupport.text(root));
        // A view not laid out has no size to draw, but its text is still printed.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The counter prefix, e.g. 03-MainActivity.png, keeps files in capture order.
        File out = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("(saved " + out + ")");
    }

    private static View find(View v, String text) {
        // Only a clickable TextView with exactly this text matches; the first in depth-first order
        // wins.
        if (v instanceof TextView && v.isClickable() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}

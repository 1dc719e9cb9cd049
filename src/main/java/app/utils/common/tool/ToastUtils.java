/*
 * Shows a short toast with the application context from any thread, skipping null or empty
 * messages.
 */
package app.utils.common.tool;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.libray.basetools.BaseAppContext;

public class ToastUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseAppContext.getAppContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread, the toast is posted to a handler on the main looper so that it
            // is built and shown there.
            handler.post(() -> Toast.makeText(BaseAppContext.getAppContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }
}

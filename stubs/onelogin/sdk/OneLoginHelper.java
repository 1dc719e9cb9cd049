// Stand-in for the one-tap carrier login SDK (unnamed in the code; the app passes its token and the
// phone number to OneLoginPresenter.oneLogin). Sign-in: there is no carrier gateway behind it, so it
// never gives a token and always reports failure, on the main thread.
package onelogin.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class OneLoginHelper {

    public interface TokenListener {
        void onTokenSuccess(String token, String systemPhone);

        void onTokenFailure(String code, String msg);
    }

    private OneLoginHelper() {
    }

    public static void requestToken(Activity activity, TokenListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailure("-1", "当前网络环境不支持一键登录"));
    }
}

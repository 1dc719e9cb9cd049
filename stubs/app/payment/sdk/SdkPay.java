// Stand-in for the Lakala pay SDK's app.payment.sdk.SdkPay (a vendor AAR no registry serves). Billing:
// there is no cashier behind it, so every payment answers 4004 (cancelled) on the main thread.
package app.payment.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class SdkPay {

    public static final int CODE_CANCEL = 4004;

    public interface Callback {
        void onResult(PayResult result);
    }

    private SdkPay() {
    }

    public static void pay(String payInfo, Activity activity, Callback callback) {
        PayResult result = new PayResult(CODE_CANCEL);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}

package app.base.core.ui.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order with Alipay; the SDK call runs off the main thread and the answer comes back on it.
 */
public class AliPayHelper {

    public interface PayCallback {
        void onResult(String resultStatus, String memo);
    }

    private final Context context;

    public AliPayHelper(Context context) {
        this.context = context;
    }

    public void pay(final String orderInfo, final PayCallback callback) {
        // Bound to the main looper, so onResult always runs on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // payV2 blocks until Alipay answers, which is why it runs on its own thread. The
            // context must be an Activity or this cast throws.
            Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
            handler.post(() -> callback.onResult(result.get("resultStatus"), result.get("memo")));
        }).start();
    }
}

package app.base.core.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay with the order's parameters from the server. WeChat reports the outcome to the app's
 * WeChat pay entry activity, which hands it to {@link #onResult(int)}.
 */
public class WeChatPay {

    public interface Callback {
        /**
         * 0 paid, -2 cancelled by the user, anything else failed.
         */
        void onResult(int code);
    }

    /**
     * A single instance, so the WeChat entry activity reaches the callback that pay() stored.
     */
    private static final WeChatPay instance = new WeChatPay();

    private Callback callback;

    public static WeChatPay getInstance() {
        return instance;
    }

    public void pay(Context context, String appId, String partnerId, String prepayId, String nonceStr,
                    String timeStamp, String packageValue, String sign, Callback callback) {
        // Stored before sending, so a result arrives either way. A second pay() before the first
        // result replaces the earlier callback, which is then never called.
        this.callback = callback;
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        // If WeChat is missing or the request is not sent, -1 is reported at once, which counts as
        // failed.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            onResult(-1);
        }
    }

    public void onResult(int code) {
        // Cleared before calling, so each pay() gets at most one result. Reports that arrive with
        // nothing pending are dropped.
        Callback c = callback;
        callback = null;
        if (c != null) {
            c.onResult(code);
        }
    }
}

/*
 * Performs one-tap login from a token and a phone number for a caller that holds only a
 * OneLoginCallback. The request carries the token, the stored device token and device details. On
 * success the reply's data field is decrypted with RSA and its SHA-256 signature is verified
 * before onSucceed gets the plain text. A 402 server error returns the request body through
 * onOneLoginRequired.
 */
package app.login.api;

import android.content.Context;
import android.util.Log;

import com.sytalix.hdpro.common.api.ApiException;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.tabfour.login.model.body.BodyOneLogin;

import app.base.fragment.BaseApiService;
import app.crypto.rsa.RsaCrypto;
import app.login.callback.OneLoginCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import lib.tools.base.utils.SpUtils;
import app.util.DeviceUtils;

public class OneLoginPresenter extends BaseApiService {
    private OneLoginCallback callback;
    /**
     * Holds the constructor's context. The device id lookup and the ProgressSubscriber in oneLogin
     * read this field.
     */
    private Context context;
    public OneLoginPresenter(Context mContext, OneLoginCallback callback) {
        super(mContext);
        this.context = mContext;
        this.callback = callback;
    }

    public void oneLogin(String token, String systemPhone) {
        BodyOneLogin body = new BodyOneLogin(token,
                SpUtils.getString("device_token"),
                DeviceUtils.getAndroidId(context),
                DeviceUtils.getBrand() + " " + DeviceUtils.getModel(),
                "Android " + DeviceUtils.getSystemVersion(),
                systemPhone, "", "01");
        apiService.oneLogin(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onError(Throwable e) {
                // Default error handling runs before the 402 check, so the callback sees a 402
                // only after the subscriber has handled it.
                super.onError(e);
                if (e instanceof ApiException) {
                    String errorType = ((ApiException) e).type;
                    if (errorType.equals("402")) {
                        callback.onOneLoginRequired(body);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (callback != null && o != null) {
                    // Data must be decrypted before verification because the signature is checked
                    // against the decrypted text. A failed check is only logged.
                    JSONObject jsonObject = JSON.parseObject(o.toString());
                    String encryptResult = jsonObject.getString("data");
                    String sign = jsonObject.getString("sign");
                    String data = RsaCrypto.decryptByPrivateKey(encryptResult, "YOUR_RSA_PRIVATE_KEY");
                    boolean isVerify = RsaCrypto.verifySha256(data, sign,
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDD1pgSjNZQrcsxVq6WYvPsXLaQFBiUtbQBl5wmyaaQja/c1p1FsZ6zHaXNwK+mjBt/jTvdH76QecEXdpfkoJu0+G9EelfLyFueg+LfS95v8hH/e56KVoAOQnaBxQr0lOfcNbQpZy5WOOUjqqjE/U93swnjbOqOgQJ7cy7Kimaj7QIDAQAB"); //签名验证
                    if (isVerify) {
                        callback.onSucceed(data);
                    } else {
                        Log.e("lll", "签名不一致");
                    }
                }
            }
        });
    }
}

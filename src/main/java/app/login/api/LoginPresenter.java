/*
 * Runs password login, one-tap token login and registration through the apiService inherited from
 * BaseApiService, and reports every outcome to the single LoginCallback given at construction.
 * Both login paths work the same way. Each builds a request body from the arguments, the stored
 * device token and device details, then subscribes with a ProgressSubscriber. On success it parses
 * the reply as JSON, decrypts its data field with RSA and checks a SHA-256 signature before
 * handing the plain text on. A server error of type 402 instead hands the unchanged request body
 * back to the callback.
 */
package app.login.api;

import android.content.Context;
import android.util.Log;

import com.sytalix.hdpro.common.api.ApiException;
import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.tabfour.login.model.body.BodyLogin;
import com.sytalix.hdpro.tabfour.login.model.body.BodyOneLogin;
import com.sytalix.hdpro.tabfour.login.model.body.BodyRegist;

import app.base.fragment.BaseApiService;
import app.crypto.rsa.RsaCrypto;
import app.login.callback.LoginCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import lib.tools.base.utils.SpUtils;
import app.util.DeviceUtils;

public class LoginPresenter extends BaseApiService {
    private LoginCallback callback;

    public LoginPresenter(Context mContext, LoginCallback callback) {
        super(mContext);
        this.callback = callback;
    }

    public void login(String phone, String password, String code) {
        // The device id comes from the SpUtils key androidId unless that value equals the empty
        // string, in which case it is read from DeviceUtils. The device name joins brand and model
        // with a space, and the system field is prefixed with Android.
        BodyLogin body = new BodyLogin(phone, password,
                SpUtils.getString("device_token"),
                "".equals(SpUtils.getString("androidId")) ? DeviceUtils.getAndroidId(context) : SpUtils.getString("androidId"),
                DeviceUtils.getBrand() + " " + DeviceUtils.getModel(),
                "Android " + DeviceUtils.getSystemVersion(), code, "", "01");
        apiService.login(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so ProgressSubscriber's default error handling always
                // happens before the 402 check.
                super.onError(e);
                if (e instanceof ApiException) {
                    String type = ((ApiException) e).type;
                    // Only error type 402 reaches the callback, through onLoginRequired with the
                    // same body that was sent. Any other error ends after the default handling.
                    if (type.equals("402")) {
                        callback.onLoginRequired(body);
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                if (callback != null && o != null) {
                    // The reply's string form must be a JSON object holding data, which is
                    // ciphertext, and sign. Data is decrypted first because the signature is
                    // verified against the decrypted text.
                    JSONObject jsonObject = JSON.parseObject(o.toString());
                    String encryptResult = jsonObject.getString("data");
                    String sign = jsonObject.getString("sign");
                    String data = RsaCrypto.decryptByPrivateKey(encryptResult, "YOUR_RSA_PRIVATE_KEY");
                    boolean isVerify = RsaCrypto.verifySha256(data, sign,
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDD1pgSjNZQrcsxVq6WYvPsXLaQFBiUtbQBl5wmyaaQja/c1p1FsZ6zHaXNwK+mjBt/jTvdH76QecEXdpfkoJu0+G9EelfLyFueg+LfS95v8hH/e56KVoAOQnaBxQr0lOfcNbQpZy5WOOUjqqjE/U93swnjbOqOgQJ7cy7Kimaj7QIDAQAB"); //签名验证
                    // Only a verified reply reaches onSucceed. On a mismatch the code logs it and
                    // the callback hears nothing.
                    if (isVerify) {
                        callback.onSucceed(data);
                    } else {
                        Log.e("lll", "签名不一致");
                    }
                }
            }
        });
    }

    public void oneLogin(String token, String systemPhone) {
        // Unlike login, the device id here is always read from DeviceUtils and never from SpUtils.
        BodyOneLogin body = new BodyOneLogin(token,
                SpUtils.getString("device_token"),
                DeviceUtils.getAndroidId(context),
                DeviceUtils.getBrand() + " " + DeviceUtils.getModel(),
                "Android " + DeviceUtils.getSystemVersion(),
                systemPhone, "", "01");
        // Follows the same decrypt-then-verify flow as login, but results go to onOneLoginRequired
        // and onOneLoginSucceed.
        apiService.oneLogin(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onError(Throwable e) {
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
                    JSONObject jsonObject = JSON.parseObject(o.toString());
                    String encryptResult = jsonObject.getString("data");
                    String sign = jsonObject.getString("sign");
                    String data = RsaCrypto.decryptByPrivateKey(encryptResult, "YOUR_RSA_PRIVATE_KEY");
                    boolean isVerify = RsaCrypto.verifySha256(data, sign,
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDD1pgSjNZQrcsxVq6WYvPsXLaQFBiUtbQBl5wmyaaQja/c1p1FsZ6zHaXNwK+mjBt/jTvdH76QecEXdpfkoJu0+G9EelfLyFueg+LfS95v8hH/e56KVoAOQnaBxQr0lOfcNbQpZy5WOOUjqqjE/U93swnjbOqOgQJ7cy7Kimaj7QIDAQAB"); //签名验证
                    if (isVerify) {
                        callback.onOneLoginSucceed(data);
                    } else {
                        Log.e("lll", "签名不一致");
                    }
                }
            }
        });
    }

    public void register(String phone, String password, String code, String inviteCode, String deviceToken) {
        // BodyRegist takes the code before the password, the reverse of this method's parameter
        // order.
        BodyRegist body = new BodyRegist(phone, code, password, inviteCode, deviceToken);
        // The reply content is ignored, and any successful emission triggers onRegistered.
        apiService.register(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                if (callback != null) {
                    callback.onRegistered();
                }
            }
        });
    }
}

/*
 * Submits a registration with phone, verification code, password, invite code and device token,
 * and tells the RegisterCallback when the server replies successfully.
 */
package app.login.api;

import android.content.Context;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.tabfour.login.model.body.BodyRegist;

import app.base.fragment.BaseApiService;
import app.login.callback.RegisterCallback;

public class RegisterPresenter extends BaseApiService {
    private RegisterCallback callback;

    public RegisterPresenter(Context mContext, RegisterCallback callback) {
        super(mContext);
        this.callback = callback;
    }

    public void register(String phone, String password, String code, String inviteCode, String deviceToken) {
        // BodyRegist receives the code before the password, so its argument order differs from
        // this method's.
        BodyRegist body = new BodyRegist(phone, code, password, inviteCode, deviceToken);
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

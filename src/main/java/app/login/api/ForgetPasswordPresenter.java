/*
 * Sends a password reset built from phone, new password and verification code, and passes the
 * server's reply to an optional listener.
 */
package app.login.api;

import android.content.Context;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.callback.IBaseCallback2;
import com.sytalix.hdpro.tabfour.login.model.body.BodyForgetPassword;

import app.base.fragment.BaseApiService;

public class ForgetPasswordPresenter extends BaseApiService{

    public ForgetPasswordPresenter(Context mContext) {
        super(mContext);
    }

    public void findPassword(String phone, String password, String code, IBaseCallback2 listener) {
        BodyForgetPassword body = new BodyForgetPassword(phone, password, code, "");
        // Errors get only ProgressSubscriber's default handling. A successful reply reaches the
        // listener; when the listener is null the reply is dropped.
        apiService.findPassword(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                if (listener != null) {
                    listener.onSucceed(o);
                }
            }
        });
    }
}

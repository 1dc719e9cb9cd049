/*
 * Sends a registration request through the inherited apiService and tells an optional callback
 * when it succeeds.
 */
package app.account.register;

import android.content.Context;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.callback.IBaseCallback;
import com.sytalix.hdpro.tabfour.login.model.body.BodyRegist;

import app.base.fragment.BaseApiService;

/**
 * 注册接口封装。
 */
public class RegisterApi extends BaseApiService {

    public RegisterApi(Context context) {
        super(context);
    }

    /**
     * The arguments go into BodyRegist in a different order, with the password ahead of the name
     * and an empty string as the fifth value. The response payload is ignored. Only onNext is
     * overridden, so a non-null listener hears of success alone.
     */
    public void register(String inviteCode, String name, String pass, String code,
                         IBaseCallback listener) {
        BodyRegist body = new BodyRegist(inviteCode, pass, name, code, "");
        apiService.register(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                if (listener != null) listener.onSucceed();
            }
        });
    }
}

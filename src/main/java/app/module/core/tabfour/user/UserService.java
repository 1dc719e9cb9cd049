/*
 * Wraps the user account calls, logout and avatar update, on the inherited apiService. Each call
 * is subscribed with a ProgressSubscriber on the stored context, which passes the successful
 * response on to a callback.
 */
package app.module.core.tabfour.user;

import android.content.Context;

import com.sytalix.hdpro.common.api.ProgressSubscriber;
import com.sytalix.hdpro.common.api.callback.IBaseCallback;
import com.sytalix.hdpro.common.api.callback.IBaseCallback2;
import com.sytalix.hdpro.tabfour.login.model.User;

import app.base.fragment.BaseApiService;

public class UserService extends BaseApiService {
    public UserService(Context context) {
        super(context);
    }

    public void logout(final IBaseCallback listener) {
        apiService.logout()
                .subscribe(new ProgressSubscriber<Object>(this.context) {
                    @Override
                    public void onNext(Object obj) {
                        if (listener != null) {
                            // Logout reports success without passing the response on, and a null
                            // listener is skipped.
                            listener.onSucceed();
                        }
                    }
                });
    }

    public void updateAvatar(String avatarToken, final IBaseCallback2 listener) {
        apiService.updateAvatar(avatarToken).subscribe(new ProgressSubscriber<User>(this.context) {
            @Override
            public void onNext(User user) {
                // The listener receives the User returned by the server, so callers must pass a
                // non-null listener.
                listener.onSucceed(user);
            }
        });
    }
}

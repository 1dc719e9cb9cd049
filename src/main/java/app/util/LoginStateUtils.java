package app.util;

import com.libray.basetools.BaseAppContext;
import com.sytalix.hdpro.common.base.MyBaseActivity;

import app.AppSession;

public class LoginStateUtils {

    /**
     * Ends the session: the stored user and token are removed and the sign-in screen opens.
     */
    public static void logout() {
        // The session is cleared before navigating. The application context lets this run without
        // an activity.
        AppSession.getInstance().setUser(null);
        AppSession.getInstance().setToken(null);
        MyBaseActivity.goToLogin(BaseAppContext.getAppContext());
    }
}

package app.util;

import app.AppSession;

public class LoginStateUtils {

    /**
     * Ends the session: the stored user and token are removed.
     */
    public static void logout() {
        AppSession.getInstance().setUser(null);
        AppSession.getInstance().setToken(null);
    }
}

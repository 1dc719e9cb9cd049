/*
 * Keeps one process-wide session. The user is read lazily as JSON from the key-value settings
 * store and cached in memory, while the token is read from the store on every call. setUser and
 * setToken write straight to the store, so after a restart getUser rebuilds the same user from the
 * saved JSON. versionName is read once from the package manager when the class is first used.
 */
package app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.libray.basetools.BaseAppContext;
import com.sytalix.hdpro.tabfour.login.model.User;

import lib.tools.base.utils.SpUtils;

/**
 * The signed-in user and token, kept in the settings store so they survive restarts.
 */
public class AppSession {

    /**
     * These key names are what the store holds; renaming them leaves values saved under the old
     * names unread.
     */
    private static final String KEY_USER = "user_info";
    private static final String KEY_TOKEN = "user_token";

    /**
     * Computed once, at class initialisation; if the app context isn't available then, it stays ""
     * for the rest of the process.
     */
    public static String versionName = readVersionName();

    private static AppSession instance;

    private User user;
    private boolean dataLoaded;

    private AppSession() {
    }

    /**
     * synchronized so two threads calling first at the same time can't each build their own
     * instance.
     */
    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    public User getUser() {
        // The store is only read while the cache is empty; an empty string there means nothing
        // saved, and user stays null.
        if (user == null) {
            String json = SpUtils.getString(KEY_USER);
            if (!TextUtils.isEmpty(json)) {
                user = JSON.parseObject(json, User.class);
            }
        }
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        SpUtils.putString(KEY_USER, user == null ? null : JSON.toJSONString(user));
    }

    /**
     * Null when nobody is signed in.
     */
    public String getToken() {
        // Read fresh on each call, so a value written by setToken is seen at once; an empty stored
        // string becomes null.
        String token = SpUtils.getString(KEY_TOKEN);
        return TextUtils.isEmpty(token) ? null : token;
    }

    public void setToken(String token) {
        SpUtils.putString(KEY_TOKEN, token);
    }

    /**
     * Marks that the team data of this session has been loaded once.
     */
    public void onDataLoaded() {
        dataLoaded = true;
    }

    private static String readVersionName() {
        Context context = BaseAppContext.getAppContext();
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null in the package info; mapping it to "" means every path here
            // returns a non-null string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

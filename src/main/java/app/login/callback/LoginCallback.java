/*
 * Receives LoginPresenter results: decrypted login replies, request bodies returned on a 402
 * error, and registration completion.
 */
package app.login.callback;

import com.sytalix.hdpro.tabfour.login.model.body.BodyLogin;
import com.sytalix.hdpro.tabfour.login.model.body.BodyOneLogin;

public interface LoginCallback {
    public void onSucceed(Object result);
    public void onLoginRequired(BodyLogin body);
    public void onOneLoginRequired(BodyOneLogin body);
    public void onOneLoginSucceed(Object result);
    public void onRegistered();
}

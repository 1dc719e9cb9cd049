/*
 * Receives one-tap login results: decrypted text, or the request body after a 402.
 */
package app.login.callback;

import com.sytalix.hdpro.tabfour.login.model.body.BodyOneLogin;

public interface OneLoginCallback {
    public void onSucceed(Object result);
    public void onOneLoginRequired(BodyOneLogin body);
}

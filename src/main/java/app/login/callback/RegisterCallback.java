/*
 * Called after a registration request gets a successful reply.
 */
package app.login.callback;

public interface RegisterCallback {
    public void onRegistered();
}

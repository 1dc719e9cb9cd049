/*
 * Callback with no result, called when an operation succeeds.
 */
package com.sytalix.hdpro.common.api.callback;

public interface IBaseCallback {
    void onSucceed();
}

/*
 * Success callback that receives the operation's result, of type T.
 */
package com.sytalix.hdpro.common.api.callback;

public interface IBaseCallback2<T> {
    void onSucceed(T data);
}

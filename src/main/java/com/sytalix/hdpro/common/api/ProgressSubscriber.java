/*
 * Observes an API stream, showing a LoadingDialog from subscription until the stream ends and
 * toasting a message on error. onSubscribe creates the dialog, and onError and onComplete close it
 * through dismissLoading, which clears the shared field. Subclasses override onNext to receive the
 * data.
 */
package com.sytalix.hdpro.common.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.utils.common.tool.ToastUtils;
import app.widget.core.dialog.LoadingDialog;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 接口订阅者：请求期间显示加载框，失败时提示错误信息。onNext 收到的是 HttpResult 中的 data。
 */
public abstract class ProgressSubscriber<T> implements Observer<T> {
    private final Context hostContext;
    private final boolean showLoading;
    private LoadingDialog loadingDialog;

    public ProgressSubscriber(Context context) {
        this(context, true);
    }

    public ProgressSubscriber(Context context, boolean showLoading) {
        this.hostContext = context;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A dialog needs a live Activity window, so another kind of context, disabled loading or a
        // finishing Activity leaves loadingDialog null.
        if (showLoading && hostContext instanceof Activity && !((Activity) hostContext).isFinishing()) {
            loadingDialog = new LoadingDialog(hostContext);
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        String msg = e instanceof ApiException ? e.getMessage() : "请求失败，请稍后重试";
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    protected void dismissLoading() {
        if (loadingDialog != null) {
            // A finishing Activity's dialog is not dismissed, but the field is still cleared so a
            // later call does nothing.
            if (!(hostContext instanceof Activity) || !((Activity) hostContext).isFinishing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}

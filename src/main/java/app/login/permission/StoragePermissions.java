/*
 * Puts an update download in LoginActivity behind the write-external-storage permission.
 * requestStoragePermission downloads at once, or it asks the system and parks the value in a
 * static pending request. The activity must forward its permission result to
 * onRequestPermissionsResult. That method then either grants the pending request or reports a
 * denial or a never-ask-again choice, and clears the request.
 */
package app.login.permission;

import android.Manifest;

import com.sytalix.hdpro.tabfour.login.LoginActivity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class StoragePermissions {
    /**
     * The same code is checked in onRequestPermissionsResult, and results carrying any other code
     * are ignored.
     */
    private static final int REQUEST_CODE = 10;
    private static final String[] PERMISSIONS = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Holds one request at a time: a new request replaces any earlier one, and every matching
     * result clears it.
     */
    private static GrantableRequest pendingCallback;

    private StoragePermissions() {}

    public static String[] getPermissions() {
        return PERMISSIONS;
    }

    public static void requestStoragePermission(LoginActivity target, String value) {
        // 检查当前是否已有权限
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
            target.downloadUpdate(value);
        } else {// 如果需要权限就去请求权限
            // Stored before asking, so the asynchronous result can still find the value to
            // download.
            pendingCallback = new PermissionRequestCallback(target, value);
            ActivityCompat.requestPermissions(target, PERMISSIONS, REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(LoginActivity target, int requestCode,
        int[] grantResults) {

        if (requestCode != REQUEST_CODE) return;
        // 如果用户授予了权限
        if (PermissionUtils.verifyPermissions(grantResults)) {
            if (pendingCallback != null) {
                pendingCallback.grant();
            }
        } else {
            // 是否勾选了不再询问
            if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                // 存储权限已被用户拒绝，而且以后不再询问权限
                target.onStorageNeverAskAgain();
            } else {
                target.onStoragePermissionDenied();
            }
        }
        // Cleared after every matching result, so a later result cannot repeat an old download.
        pendingCallback = null;
    }

    public static final class PermissionRequestCallback implements GrantableRequest {
        /**
         * A weak reference, so a pending request does not keep the activity alive. Each method
         * returns quietly once the activity is gone.
         */
        private final WeakReference<LoginActivity> activityRef;
        private final String pendingValue;

        /**
         * 权限请求回调
         */
        private PermissionRequestCallback(LoginActivity target, String value) {
            this.activityRef = new WeakReference<>(target);
            pendingValue = value;
        }

        @Override
        public void grant() {
            LoginActivity target = activityRef.get();
            if (target == null) return;
            // 权限已经授予
            target.downloadUpdate(pendingValue);
        }

        @Override
        public void proceed() {
            LoginActivity target = activityRef.get();
            if (target == null) return;
            // 请求权限
            ActivityCompat.requestPermissions(target, getPermissions(), REQUEST_CODE);
        }

        @Override
        public void cancel() {
            LoginActivity target = activityRef.get();
            if (target == null) return;
            target.onStoragePermissionDenied();
        }
    }
}

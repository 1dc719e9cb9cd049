/*
 * Gates opening the picture selector on the real-name screen behind camera and write-storage
 * permissions, carrying a request type through to the selector. When both are granted,
 * requestPermissions opens the selector immediately. Otherwise it stores a pending request with
 * that type, and either passes it to the activity's rationale callback or asks the system.
 * handlePermissionResult, which the activity must call with its results, opens the selector for
 * the stored type on success, reports a permanent denial and clears the pending request
 * afterwards.
 */
package app.module.core.tabfour.realname;

import android.Manifest;

import com.sytalix.hdpro.tabfour.realname.NewRealNameActivity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

/**
 * 实名认证页面权限管理辅助类
 * <p>
 * 处理相机和存储权限申请的业务逻辑
 *
 */
public final class RealNamePermissionHelper {

    /**
     * Request code 18 identifies this helper's results; results with other codes return early.
     */
    private static final int REQUEST_CODE_CAMERA_STORAGE = 18;
    private static final String[] CAMERA_STORAGE_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * One slot is shared by all callers. A second request before the result overwrites the first,
     * so only the newest request type is opened.
     */
    private static permissions.dispatcher.GrantableRequest pendingRequest;

    private RealNamePermissionHelper() {
    }

    /**
     * 获取相机和存储权限列表
     */
    public static String[] getPermissions() {
        return CAMERA_STORAGE_PERMISSIONS;
    }

    /**
     * 请求相机和存储权限
     * @param activity 活动引用
     * @param requestType 请求类型
     */
    public static void requestPermissions(NewRealNameActivity activity, int requestType) {
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_STORAGE_PERMISSIONS)) {
            activity.openPictureSelector(requestType);
            return;
        }

        pendingRequest = new PendingRealNameRequest(activity, requestType);
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_STORAGE_PERMISSIONS)) {
            activity.onCameraPermissionRationale(pendingRequest);
        } else {
            ActivityCompat.requestPermissions(activity, CAMERA_STORAGE_PERMISSIONS, REQUEST_CODE_CAMERA_STORAGE);
        }
    }

    /**
     * 处理权限申请结果
     * @param activity 活动引用
     * @param requestCode 请求码
     * @param grantResults 授权结果
     */
    public static void handlePermissionResult(NewRealNameActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE_CAMERA_STORAGE) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            if (pendingRequest != null) {
                // If no request is pending, for example because an earlier result already cleared
                // it, a granted result opens nothing.
                pendingRequest.grant();
            }
        } else {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_STORAGE_PERMISSIONS)) {
                activity.onCameraPermissionDenied();
            }
        }
        pendingRequest = null;
    }

    /**
     * 待处理的权限请求实现
     */
    public static final class PendingRealNameRequest implements permissions.dispatcher.GrantableRequest {
        private final WeakReference<NewRealNameActivity> activityRef;
        private final int requestType;

        private PendingRealNameRequest(NewRealNameActivity activity, int requestType) {
            // The weak reference lets the activity be collected while the request waits; grant and
            // proceed then return without effect.
            this.activityRef = new WeakReference<>(activity);
            this.requestType = requestType;
        }

        @Override
        public void grant() {
            NewRealNameActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.openPictureSelector(requestType);
        }

        @Override
        public void proceed() {
            NewRealNameActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getPermissions(), REQUEST_CODE_CAMERA_STORAGE);
        }

        @Override
        public void cancel() {
            // no-op
        }
    }
}

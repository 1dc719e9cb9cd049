/*
 * Runs the camera-permission flow for the POS search screen. requestCameraPermission does one of
 * three things: it opens the scanner at once, asks the activity to show a rationale, or asks the
 * system for the permission under REQUEST_CODE. The activity has to forward its permission results
 * to onRequestPermissionsResult. That method matches the code and then either opens the scanner or
 * reports a lasting denial. CameraPermissionRequest lets the rationale UI resume the system
 * request later.
 */
package app.pos.permission;

import com.sytalix.hdpro.tabfirst.pos.SearchPosHomeActivity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 摄像头权限申请辅助类，供 {@link com.sytalix.hdpro.tabfirst.pos.SearchPosHomeActivity} 使用。
 */
public final class CameraPermissionHelper {
    private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    /**
     * The first request and CameraPermissionRequest.proceed both use this code, so
     * onRequestPermissionsResult recognizes either one. Results that carry any other code return
     * early.
     */
    private static final int REQUEST_CODE = 20;

    private CameraPermissionHelper() {
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes what every
     * later request asks for.
     */
    public static String[] getCameraPermissions() {
        return CAMERA_PERMISSIONS;
    }

    public static void requestCameraPermission(SearchPosHomeActivity activity) {
        String[] permissions = CAMERA_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            // 已授权：直接打开扫码器
            activity.openScanner();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            // 需要显示权限说明
            activity.showCameraRationale(new CameraPermissionRequest(activity));
        } else {
            // 请求权限
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }

    /**
     * A denial while a rationale can still be shown does nothing here. onCameraDenied runs only
     * when the system reports that no rationale should be shown any more.
     */
    public static void onRequestPermissionsResult(SearchPosHomeActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            // 授权成功
            activity.openScanner();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)) {
            // 权限被拒绝且不再显示说明
            activity.onCameraDenied();
        }
    }

    public static final class CameraPermissionRequest implements PermissionRequest {
        /**
         * The weak reference keeps a pending rationale from holding the activity in memory. Once
         * the activity has been collected, proceed returns without requesting.
         */
        private final WeakReference<SearchPosHomeActivity> activityRef;

        private CameraPermissionRequest(SearchPosHomeActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            SearchPosHomeActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, CameraPermissionHelper.getCameraPermissions(), REQUEST_CODE);
        }

        /**
         * Cancelling the rationale ends the flow and calls nothing on the activity.
         */
        @Override
        public void cancel() {
        }
    }
}

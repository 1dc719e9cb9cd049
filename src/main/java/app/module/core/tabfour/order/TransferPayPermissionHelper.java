/*
 * Gates image selection on the transfer payment screen behind camera and write-storage
 * permissions. When both are held, requestPermissions calls selectImage with the pay type right
 * away. Otherwise it stores a pending request carrying that pay type, and either hands it to the
 * activity's rationale UI or asks the system. The activity forwards results to
 * handlePermissionResult, which replays selectImage for the stored pay type on success, reports a
 * permanent denial and then clears the pending request.
 */
package app.module.core.tabfour.order;

import android.Manifest;

import com.sytalix.hdpro.tabfour.order.TransferPayActivity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

/**
 * 转账付款页面权限管理辅助类
 * <p>
 * 处理相机和存储权限申请的业务逻辑
 *
 */
public final class TransferPayPermissionHelper {

    /**
     * Request code 23 marks results from this helper; any other code is ignored.
     */
    private static final int REQUEST_CODE_CAMERA_STORAGE = 23;
    private static final String[] CAMERA_STORAGE_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Static and shared, so only the latest request survives; a second call before the result
     * replaces the pay type that will be used.
     */
    private static permissions.dispatcher.GrantableRequest pendingRequest;

    private TransferPayPermissionHelper() {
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
     */
    public static void requestPermissions(TransferPayActivity activity, int payType) {
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_STORAGE_PERMISSIONS)) {
            activity.selectImage(payType);
            return;
        }

        pendingRequest = new PendingTransferPayRequest(activity, payType);
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_STORAGE_PERMISSIONS)) {
            activity.showCameraRationale(pendingRequest);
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
    public static void handlePermissionResult(TransferPayActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE_CAMERA_STORAGE) {
            return;
        }

        // verifyPermissions needs every entry granted. With CAMERA granted and storage denied,
        // this takes the denied branch.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            if (pendingRequest != null) {
                pendingRequest.grant();
            }
        } else {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_STORAGE_PERMISSIONS)) {
                activity.onCameraDenied();
            }
        }
        // Cleared whichever way the result went, so a later result with this code finds nothing to
        // replay.
        pendingRequest = null;
    }

    /**
     * 待处理的权限请求实现
     */
    public static final class PendingTransferPayRequest implements permissions.dispatcher.GrantableRequest {
        private final WeakReference<TransferPayActivity> activityRef;
        private final int payType;

        private PendingTransferPayRequest(TransferPayActivity activity, int payType) {
            // Held weakly; if the activity has been collected, grant() and proceed() do nothing.
            this.activityRef = new WeakReference<>(activity);
            this.payType = payType;
        }

        @Override
        public void grant() {
            TransferPayActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.selectImage(payType);
        }

        @Override
        public void proceed() {
            TransferPayActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Re-requests with the same code, so the user's answer comes back through
            // handlePermissionResult.
            ActivityCompat.requestPermissions(activity, getPermissions(), REQUEST_CODE_CAMERA_STORAGE);
        }

        @Override
        public void cancel() {
            // no-op
        }
    }
}

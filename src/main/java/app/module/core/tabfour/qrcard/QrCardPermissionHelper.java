/*
 * Gates two actions of the QR card screen behind storage permissions. One is a write-only path
 * using request code 16 with rationale support; the other is a read-plus-write path using code 17
 * with no rationale. Each request method runs the activity action directly when the permissions
 * are already held, and otherwise asks the system. handlePermissionResult, fed by the activity,
 * dispatches by request code and runs the action on grant. No pending state is kept; the rationale
 * object only knows how to request again.
 */
package app.module.core.tabfour.qrcard;

import android.Manifest;

import com.sytalix.hdpro.tabfour.view.MyQcCardActivity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 我的二维码图片权限管理辅助类
 * <p>
 * 处理存储权限申请的业务逻辑
 *
 */
public final class QrCardPermissionHelper {

    /**
     * Two codes keep the two flows apart, so each result is routed to writeStorage or
     * readWriteStorage by the code it returns with.
     */
    private static final int REQUEST_CODE_STORAGE = 16;
    private static final int REQUEST_CODE_READ_WRITE = 17;
    private static final String[] WRITE_STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final String[] READ_WRITE_STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private QrCardPermissionHelper() {
    }

    /**
     * 获取写入存储权限列表
     */
    public static String[] getWriteStoragePermissions() {
        return WRITE_STORAGE_PERMISSIONS;
    }

    /**
     * 请求写入存储权限
     * @param activity 活动引用
     */
    public static void requestWriteStorage(MyQcCardActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, WRITE_STORAGE_PERMISSIONS)) {
            activity.writeStorage();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, WRITE_STORAGE_PERMISSIONS)) {
            // A fresh request object is built for each rationale. It holds no action, so a grant
            // after proceed is handled by the REQUEST_CODE_STORAGE branch below.
            activity.showWriteStorageRationale(new PendingQrCardRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, WRITE_STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    /**
     * 请求读写存储权限
     * @param activity 活动引用
     */
    public static void requestReadWriteStorage(MyQcCardActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, READ_WRITE_STORAGE_PERMISSIONS)) {
            activity.readWriteStorage();
        } else {
            ActivityCompat.requestPermissions(activity, READ_WRITE_STORAGE_PERMISSIONS, REQUEST_CODE_READ_WRITE);
        }
    }

    /**
     * 处理权限申请结果
     * @param activity 活动引用
     * @param requestCode 请求码
     * @param grantResults 授权结果
     */
    public static void handlePermissionResult(MyQcCardActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.writeStorage();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, WRITE_STORAGE_PERMISSIONS)) {
                    activity.onWriteStorageDenied();
                }
                break;
            case REQUEST_CODE_READ_WRITE:
                // A read-write denial is not reported to the activity at all.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.readWriteStorage();
                }
                break;
            // Results for any other request code are ignored.
            default:
                break;
        }
    }

    /**
     * 待处理的权限请求实现
     */
    public static final class PendingQrCardRequest implements PermissionRequest {
        /**
         * A weak reference lets proceed() skip the request once the activity is gone.
         */
        private final WeakReference<MyQcCardActivity> activityRef;

        private PendingQrCardRequest(MyQcCardActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            MyQcCardActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getWriteStoragePermissions(), REQUEST_CODE_STORAGE);
        }

        @Override
        public void cancel() {
            // no-op
        }
    }
}

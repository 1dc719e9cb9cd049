/*
 * Gates a storage action in the settings screen behind the write-external-storage permission.
 * requestStorage runs the action at once when the permission is already held. Otherwise it keeps a
 * pending request holding the upload token, and either asks the activity to show a rationale or
 * asks the system directly. The activity must forward its permission results to
 * handlePermissionResult, which runs the pending action on grant, reports a permanent denial and
 * then clears the shared pending request.
 */
package app.module.core.tabfour.more;

import android.Manifest;

import com.sytalix.hdpro.tabfour.more.MoreSettingActivity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

public final class MoreSettingStoragePermission {

    /**
     * Request code 12 lets handlePermissionResult ignore results that belong to other requests.
     */
    private static final int REQUEST_CODE_STORAGE = 12;
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Shared across calls: a later requestStorage replaces an earlier pending request, and it is
     * null after each handled result.
     */
    private static permissions.dispatcher.GrantableRequest pendingRequest;

    private MoreSettingStoragePermission() {
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static void requestStorage(MoreSettingActivity activity, String uploadFileToken) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.performStorageAction(uploadFileToken);
            return;
        }

        pendingRequest = new PendingStorageRequest(activity, uploadFileToken);
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
            activity.showStorageRationale(pendingRequest);
        } else {
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    public static void handlePermissionResult(MoreSettingActivity activity, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE_STORAGE) {
            return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
            if (pendingRequest != null) {
                pendingRequest.grant();
            }
        } else {
            // A denial while the rationale can still be shown is left silent. Only when the system
            // will no longer show it, typically after the user chose not to be asked again, does
            // the activity get onStorageDenied.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                activity.onStorageDenied();
            }
        }
        pendingRequest = null;
    }

    public static final class PendingStorageRequest implements permissions.dispatcher.GrantableRequest {
        private final WeakReference<MoreSettingActivity> activityRef;
        private final String uploadFileToken;

        private PendingStorageRequest(MoreSettingActivity activity, String uploadFileToken) {
            // Held weakly so a destroyed activity can be collected; grant and proceed then do
            // nothing.
            this.activityRef = new WeakReference<>(activity);
            this.uploadFileToken = uploadFileToken;
        }

        @Override
        public void grant() {
            MoreSettingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.performStorageAction(uploadFileToken);
        }

        @Override
        public void proceed() {
            MoreSettingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), REQUEST_CODE_STORAGE);
        }

        @Override
        public void cancel() {
            // no-op
        }
    }
}

/*
 * Helpers that MainActivity calls for its update flow: one opens a download URL in a browser, the
 * other routes a storage permission result back to the activity.
 */
package lib.app.shared;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sytalix.hdpro.MainActivity;

import app.utils.common.tool.ToastUtils;
import permissions.dispatcher.PermissionUtils;

/**
 * MainActivity 的权限与更新跳转：存储权限结果回调、在浏览器中打开下载地址。
 */
public final class MainPermissionHelper {
    /**
     * Only results with this request code are handled; any other code returns at once.
     */
    private static final int REQUEST_STORAGE = 11;
    private static final String[] PERMISSIONS = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    private MainPermissionHelper() {}

    /**
     * 在浏览器中打开新版本下载地址
     */
    public static void openUrl(MainActivity target, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("下载地址无效");
            return;
        }
        try {
            // ActivityNotFoundException is caught so that a device with no app for the URL shows a
            // toast instead of crashing.
            target.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未找到可打开链接的浏览器");
        }
    }

    public static void onPermissionResult(MainActivity target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_STORAGE) return;
        // 存储权限被拒绝且不再询问
        if (!PermissionUtils.verifyPermissions(grantResults)
                && !PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
            target.onStoragePermissionNeverAskAgain();
        }
    }
}

/*
 * Settings screen that shows the signed-in user's mobile number and opens the notification,
 * pay-password and account-deletion screens. Logout runs in a fixed order: first a confirm dialog,
 * then a storage-permission request through MoreSettingStoragePermission, whose results this
 * activity forwards from onRequestPermissionsResult. performStorageAction deletes local files and
 * ends the session. onStorageDenied only shows a toast, so nothing is deleted and no logout
 * happens on that path.
 */
package com.sytalix.hdpro.tabfour.more

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.AppSession
import app.module.core.tabfour.more.MoreSettingStoragePermission
import app.module.core.tabfour.user.UserService
import app.util.ConfirmDialog
import app.util.LoginStateUtils
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import permissions.dispatcher.PermissionRequest

/**
 * 设置：消息推送、支付密码、注销账号、退出登录。退出登录先清理缓存文件（需存储权限），再注销会话。
 */
class MoreSettingActivity : MyBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_setting)
        setTitleText("设置")
        // Falls back to an empty string when there is no user or no mobile in the session, so the
        // field never shows "null".
        findViewById<TextView>(R.id.tvMobile).text = AppSession.getInstance().getUser()?.mobile ?: ""
        findViewById<View>(R.id.llNotification).setOnClickListener { openActivity(NotificationSettingActivity::class.java) }
        findViewById<View>(R.id.llPaySetting).setOnClickListener { openActivity(PaySettingHomeActivity::class.java) }
        findViewById<View>(R.id.llDeleteAccount).setOnClickListener { openActivity(DeleteAccountActivity::class.java) }
        findViewById<View>(R.id.btnLogout).setOnClickListener {
            ConfirmDialog(context).show("确定退出登录吗？", "确定") {
                // The token is read when the user confirms and is passed on with the permission
                // request; logout happens only once the flow reaches performStorageAction.
                MoreSettingStoragePermission.requestStorage(this, AppSession.getInstance().getToken())
            }
        }
    }

    /**
     * Clears the cached pictures of this session, then ends the session on the server and here.
     */
    fun performStorageAction(token: String?) {
        // Removes everything under the app's external files directory and its cache directory.
        // Either listing can be null, for example when external storage is unavailable, and that
        // directory is then skipped.
        getExternalFilesDir(null)?.listFiles()?.forEach { it.deleteRecursively() }
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        // Local logout, the toast and finish run inside the callback given to UserService.logout,
        // after the files are already gone.
        UserService(context).logout {
            LoginStateUtils.logout()
            showToast("已退出登录")
            finish()
        }
    }

    fun showStorageRationale(request: PermissionRequest) {
        // request.proceed() continues the pending permission request only from the dialog's
        // confirm button.
        ConfirmDialog(context).show("存储权限使用说明", "退出登录时需要清理本机缓存的图片文件，请允许存储权限。", "确定", "取消") {
            request.proceed()
        }
    }

    fun onStorageDenied() {
        showToast("未获得存储权限，无法清理缓存")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the system's answer to MoreSettingStoragePermission together with this activity
        // and the request code.
        MoreSettingStoragePermission.handlePermissionResult(this, requestCode, grantResults)
    }
}

/*
 * Shows two notification switches. One mirrors whether the system allows this app's notifications,
 * and tapping it opens the system settings page. The other sends the user's data-push choice to
 * the server. The system switch is refreshed in onResume, so coming back from the settings page
 * updates it. The data-push row is shown only while system notifications are on. The server and
 * the session user both store the data-push choice as a flag where "0" means on and "1" means off.
 */
package com.sytalix.hdpro.tabfour.more

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import androidx.core.app.NotificationManagerCompat
import app.AppSession
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfour.model.body.BodyDataPush
import base.util.BroadcastUtils

class NotificationSettingActivity : MyBaseActivity() {
    private fun openNotificationSettings() {
        val intent = Intent()
        // From Android O onward the public notification-settings action is used. Lollipop up to O
        // uses the same action string with package and uid extras. Anything older falls back to
        // the app's details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
        }

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    // 判断应用是否开启了通知
    private fun isNotificationEnabled(): Boolean {
        return try {
            // Any exception while asking the system counts as disabled, so the switch then shows
            // off.
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_setting)

        setTitleText("消息推送设置")

        findViewById<Switch>(R.id.mSwitch).setOnClickListener {
            openNotificationSettings()
        }
        findViewById<Switch>(R.id.swDataPush).isChecked = AppSession.getInstance().getUser().pushFlg == "0"
        findViewById<Switch>(R.id.swDataPush).setOnCheckedChangeListener { _, it ->
            RequestClient.getInstance().updateDataPush(BodyDataPush(if (it)"0" else "1")).subscribe(
                object : ProgressSubscriber<Any>(context) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // On failure the switch is set back to the flag held in the session user,
                        // undoing the user's toggle.
                        findViewById<Switch>(R.id.swDataPush).isChecked =
                            AppSession.getInstance().getUser().pushFlg == "0"
                    }

                    override fun onNext(t: Any) {
                        showToast("设置成功")
                        // A broadcast with this action string is sent after each successful
                        // change.
                        BroadcastUtils.send(this@NotificationSettingActivity.context, "action_update_qiyu_user_info")
                    }
                }
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Reading the system state here rather than in onCreate means a change made on the
        // settings page shows up as soon as the user returns.
        findViewById<Switch>(R.id.mSwitch).isChecked = isNotificationEnabled()

        findViewById<LinearLayout>(R.id.ll_data_push).visibility = if (findViewById<Switch>(R.id.mSwitch).isChecked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initData() {

    }


}

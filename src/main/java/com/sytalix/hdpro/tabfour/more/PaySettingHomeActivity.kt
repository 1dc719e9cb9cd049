/*
 * Pay-password screen. On open it asks the server whether a password exists and shows the entry
 * form unless the answer is "1". submit checks both inputs locally and posts the password. On
 * success it calls loadStatus again, so the form hides once the server reports the password as
 * set.
 */
package com.sytalix.hdpro.tabfour.more

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity

/**
 * 支付密码设置：查询是否已设置（"0" 未设置，"1" 已设置）；未设置时设置 6 位数字支付密码。
 */
class PaySettingHomeActivity : MyBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_setting_home)
        setTitleText("支付密码设置")
        findViewById<View>(R.id.btnSubmit).setOnClickListener { submit() }
        loadStatus()
    }

    private fun loadStatus() {
        RequestClient.getInstance().queryPayPasswd().subscribe(object : ProgressSubscriber<Any>(context) {
            override fun onNext(t: Any) {
                // Any value whose text is not exactly "1" counts as not set, for example "0" or
                // any other text.
                val set = t.toString() == "1"
                findViewById<TextView>(R.id.tvStatus).text = if (set) "已设置支付密码" else "未设置支付密码"
                findViewById<View>(R.id.layoutSet).visibility = if (set) View.GONE else View.VISIBLE
            }
        })
    }

    private fun submit() {
        val password = getInputText(findViewById<EditText>(R.id.etPassword))
        val again = getInputText(findViewById<EditText>(R.id.etPasswordAgain))
        // The whole string must be six digits 0-9, so "12345" and "1234567" both fail here.
        if (!password.matches(Regex("\\d{6}"))) {
            showToast("请输入6位数字支付密码")
            return
        }
        // This runs after the format check, so a mismatch is only reported when the first entry is
        // a valid six-digit code.
        if (password != again) {
            showToast("两次输入的密码不一致")
            return
        }
        RequestClient.getInstance().setPayPasswd(password).subscribe(object : ProgressSubscriber<Any>(context) {
            override fun onNext(t: Any) {
                showToast("设置成功")
                loadStatus()
            }
        })
    }
}

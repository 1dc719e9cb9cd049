/*
 * Collects a title and body from two text fields and sends them as a team message, using a submit
 * button in the action bar. Both fields are trimmed and must be non-empty before the request is
 * made. The screen closes only when the server call succeeds.
 */
package com.sytalix.hdpro.tabfour.message

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfour.model.body.BodySendMsg

class SendMsgActivity : MyBaseActivity() {

    private fun sendMessage(title: String, content: String) {

        val msg = BodySendMsg(title, content)

        val s = RequestClient.getInstance().sendTeamMsg(msg)
        // Only the success callback is overridden. On failure the screen stays open, so the user's
        // input is kept.
        s.subscribe(object : ProgressSubscriber<Any>(context) {
            override fun onNext(response: Any) {
                showToast("发送成功")
                finish()
            }
        })
    }

    override fun initData() {

    }

    private fun onSubmitClick(view: View) {
        val title = findViewById<EditText>(R.id.etTitle).text.toString().trim()
        val content = findViewById<EditText>(R.id.etContent).text.toString().trim()

        // Because both fields were trimmed, whitespace-only input counts as empty. The title is
        // checked first, so only one message is shown at a time.
        if (title.isEmpty()) {
            showToast("请输入标题")
            return
        }

        if (content.isEmpty()) {
            showToast("请输入正文")
            return
        }

        sendMessage(title, content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_msg)

        setTitleText("发送团队消息申请")

        // The action bar's right view is reused as the submit button. It is made visible here and
        // wired to the input checks.
        findViewById<TextView>(R.id.ab_right).text = "提交"
        findViewById<TextView>(R.id.ab_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.ab_right).setOnClickListener { onSubmitClick(it) }

    }
}

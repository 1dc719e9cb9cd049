/*
 * Lets a logged-in user delete their account. The button sends the delete request, and a
 * successful reply shows the server's message, clears the login state and closes the screen.
 */
package com.sytalix.hdpro.tabfour.more

import com.alibaba.fastjson.JSON
import com.client.app.databinding.DeleteAccountBinding
import app.util.LoginStateUtils
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity

class DeleteAccountActivity : MyBaseVBActivity<DeleteAccountBinding>() {

    override fun createBinding(): DeleteAccountBinding {
        return DeleteAccountBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.titleBar.tvTitle.setText("注销账号")
        binding.btnDeleteAccount.setOnClickListener {
            requestDeleteAccount()
        }
    }

    override fun initData() {

    }


    private fun requestDeleteAccount(){
        RequestClient.getInstance().deleteAccount().subscribe(object : ProgressSubscriber<Any>(context) {
            override fun onNext(o: Any) {
                // The reply is parsed as a JSON object. When it has no "info" string, the fixed
                // fallback text is shown instead.
                val jsonObject = JSON.parseObject(o.toString())
                showToast(jsonObject.getString("info") ?:"操作成功")
               dismissLoading()
                LoginStateUtils.logout()
                context.finish()
            }
        })
    }
}

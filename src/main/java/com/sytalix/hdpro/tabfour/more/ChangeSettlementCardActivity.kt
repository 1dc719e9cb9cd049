/*
 * Shows the signed-in user's name, bank card and bank as read-only fields, then opens
 * ModifyDebitCardActivity for a result. When that screen returns RESULT_OK under request code 200,
 * this screen also returns RESULT_OK and closes.
 */
package com.sytalix.hdpro.tabfour.more

import android.app.Activity
import android.content.Intent
import android.view.View
import app.AppSession
import app.ui.binding2.ChangeSettlementCardBinding
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.tabfour.view.ModifyDebitCardActivity

/**
 * 修改结算卡：显示当前结算卡，点击提交进入更新结算卡（拍卡识别），更新成功后带 RESULT_OK 返回。
 */
class ChangeSettlementCardActivity : MyBaseVBActivity<ChangeSettlementCardBinding>() {

    override fun createBinding() = ChangeSettlementCardBinding.inflate(layoutInflater)

    override fun initView() {
        binding.tvPageTitle.text = "修改结算卡"
        binding.ivBackIcon.setOnClickListener { finish() }
        // If no user is signed in, each field falls back to an empty string.
        val user = AppSession.getInstance().getUser()
        binding.tvPersonName.text = user?.fullName ?: ""
        binding.tvBankCard.setText(user?.bankCard ?: "")
        binding.tvBank.setText(user?.bankName ?: "")
        // Disabling both inputs keeps the current card view-only, so all edits happen in the next
        // screen.
        binding.tvBankCard.isEnabled = false
        binding.tvBank.isEnabled = false
        binding.tvBankAddress.visibility = View.GONE
        binding.tvBankNet.visibility = View.GONE
        binding.btnSubmit.setOnClickListener {
            startActivityForResult(Intent(context, ModifyDebitCardActivity::class.java), 200)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The 200 here must match the code passed to startActivityForResult, and a cancel or any
        // other result leaves this screen open.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}

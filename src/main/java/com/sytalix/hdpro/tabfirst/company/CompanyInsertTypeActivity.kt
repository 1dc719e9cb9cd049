/*
 * Lets the user pick how a traditional POS merchant is entered: by self-registration or by device
 * activation.
 */
package com.sytalix.hdpro.tabfirst.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import base.util.BroadcastUtils
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity

/**
 * 传统POS商户的录入方式：商户自注册，或机具激活登记。
 */
class CompanyInsertTypeActivity : MyBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_insert_type)
        setTitleText("选择录入方式")
        findViewById<View>(R.id.llBySelf).setOnClickListener {
            // Only this path waits for a result, and a RESULT_OK from the self-registration screen
            // triggers the big-POS refresh broadcast and closes this chooser.
            startActivityForResult(Intent(context, AddBigCompanyBySelfActivity::class.java), 1)
        }
        findViewById<View>(R.id.llByDevice).setOnClickListener {
            // The device path closes the chooser at once, and AddCompanyActivity sends its own
            // refresh broadcast.
            openActivity(AddCompanyActivity::class.java)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            BroadcastUtils.send(context, "action_refresh_merchant_big_pos")
            finish()
        }
    }
}

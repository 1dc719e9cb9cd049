/*
 * Registers a device activation with merchant name, merchant number, phone and device SN. submit
 * shows the hint for the first empty field in screen order and sends the request through
 * CompanyRepository only when all four are filled. On success it broadcasts the m-POS merchant
 * refresh action and closes. It sets no result, since CompanyInsertTypeActivity starts this screen
 * without waiting for one and finishes itself.
 */
package com.sytalix.hdpro.tabfirst.company

import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.company.request.CompanyRepository
import base.util.BroadcastUtils
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfirst.model.body.BodyAddCompany

/**
 * 机具激活登记：商户名称、商户号、联系电话、机具SN。
 */
class AddCompanyActivity : MyBaseActivity() {

    private lateinit var etMerchantName: EditText
    private lateinit var etMerchantNo: EditText
    private lateinit var etPhone: EditText
    private lateinit var etDeviceNum: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_company)
        setTitleText("机具激活登记")
        etMerchantName = findViewById(R.id.etMerchantName)
        etMerchantNo = findViewById(R.id.etMerchantNo)
        etPhone = findViewById(R.id.etPhone)
        etDeviceNum = findViewById(R.id.etDeviceNum)
        findViewById<View>(R.id.btSubmit).setOnClickListener { submit() }
    }

    private fun submit() {
        when {
            isTextEmpty(etMerchantName) -> showToast("请输入商户名称")
            isTextEmpty(etMerchantNo) -> showToast("请输入商户号")
            isTextEmpty(etPhone) -> showToast("请输入联系电话")
            isTextEmpty(etDeviceNum) -> showToast("请输入机具SN")
            else -> {
                val body = BodyAddCompany(getInputText(etMerchantName), getInputText(etMerchantNo), getInputText(etPhone), getInputText(etDeviceNum))
                // The lambda runs only on a successful reply, and its broadcast action string must
                // match whatever receiver listens for the merchant refresh.
                CompanyRepository(context).addCompany(body) {
                    showToast("登记成功")
                    BroadcastUtils.send(context, "action_refresh_merchant_m_pos")
                    finish()
                }
            }
        }
    }
}

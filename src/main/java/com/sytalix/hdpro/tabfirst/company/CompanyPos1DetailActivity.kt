/*
 * Shows one activation registration record passed in the intent, lets the merchant name and phone
 * be edited, and sends the change to the server. onCreate fills the read-only fields and the two
 * edit boxes from the record. save checks both inputs, builds the update body keyed by the record
 * id, and only inside the repository callback sets RESULT_OK and closes the screen, which lets the
 * caller reload its list.
 */
package com.sytalix.hdpro.tabfirst.company

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.company.request.CompanyRepository
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfirst.model.Company
import com.sytalix.hdpro.tabfirst.model.body.BodyUpdateCompany

/**
 * 机具激活登记详情：商户名称和联系电话可修改，保存成功后返回 RESULT_OK。
 */
class CompanyPos1DetailActivity : MyBaseActivity() {

    private lateinit var mCompany: Company
    private lateinit var etMerchantName: EditText
    private lateinit var etPhone: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_pos1_detail)
        setTitleText("激活登记详情")
        // The cast throws if the starter put no Company under "extraInfo", so every caller has to
        // supply one.
        mCompany = intent.getSerializableExtra("extraInfo") as Company
        findViewById<TextView>(R.id.tvMerchantNo).text = mCompany.merchantNo
        findViewById<TextView>(R.id.tvDeviceNum).text = mCompany.deviceNum
        findViewById<TextView>(R.id.tvCreateTime).text = mCompany.createTime
        etMerchantName = findViewById(R.id.etMerchantName)
        etPhone = findViewById(R.id.etPhone)
        etMerchantName.setText(mCompany.merchantName)
        etPhone.setText(mCompany.phone)
        findViewById<View>(R.id.btSave).setOnClickListener { save() }
    }

    private fun save() {
        if (isTextEmpty(etMerchantName)) {
            showToast("请输入商户名称")
            return
        }
        if (isTextEmpty(etPhone)) {
            showToast("请输入联系电话")
            return
        }
        // Reached only when both boxes hold text; the record id taken from the intent ties the
        // edit to the stored record.
        val body = BodyUpdateCompany(mCompany.id, getInputText(etMerchantName), getInputText(etPhone))
        CompanyRepository(context).updateCompany(body) {
            showToast("修改成功")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}

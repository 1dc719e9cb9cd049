/*
 * Collects a merchant's name, phone and device SN for self-registration and submits them in one
 * request. submit checks the fields in screen order and shows the hint for the first empty one,
 * and it builds the body only when all three are filled. On success it returns RESULT_OK and
 * closes, and CompanyInsertTypeActivity turns that result into a refresh broadcast.
 */
package com.sytalix.hdpro.tabfirst.company

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfirst.model.body.BodyAddCompanyBySelf

/**
 * 商户入网自注册：商户名称、联系电话、机具SN；提交成功后返回 RESULT_OK。
 */
class AddBigCompanyBySelfActivity : MyBaseActivity() {

    private lateinit var etCustomerName: EditText
    private lateinit var etPhone: EditText
    private lateinit var etSN: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_big_company_by_self)
        setTitleText("商户自注册")
        etCustomerName = findViewById(R.id.etCustomerName)
        etPhone = findViewById(R.id.etPhone)
        etSN = findViewById(R.id.etSN)
        findViewById<View>(R.id.btSubmit).setOnClickListener { submit() }
    }

    private fun submit() {
        when {
            isTextEmpty(etCustomerName) -> showToast("请输入商户名称")
            isTextEmpty(etPhone) -> showToast("请输入联系电话")
            isTextEmpty(etSN) -> showToast("请输入机具SN")
            else -> {
                // The body takes the name, phone and SN in that order.
                val body = BodyAddCompanyBySelf(getInputText(etCustomerName), getInputText(etPhone), getInputText(etSN))
                RequestClient.getInstance().addCompanyBySelf(body)
                    .subscribe(object : ProgressSubscriber<Any>(context, true) {
                        override fun onNext(o: Any) {
                            showToast("提交成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    })
            }
        }
    }
}

/*
 * Lets the user complete their profile data, prefilling name and ID-card parts from a verification
 * request and locking name fields the server already filled. The bank name, area and branch come
 * from picker activities launched with request codes 100, 101 and 102, and their results land in
 * onActivityResult. The fields provinceId, cityId and bankId are shared between those results and
 * the submit step. The branch picker opens only after a bank name, an area and a card number are
 * present. Choosing a new area clears the branch. Submitting checks required fields in a fixed
 * order, posts the combined data, then closes the screen and broadcasts an update.
 */
package com.sytalix.hdpro.tabfour.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText

import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.main.view.ChooseBankActivity
import com.sytalix.hdpro.main.view.ChooseBankNetActivity
import com.sytalix.hdpro.main.view.ChooseProvinceActivity
import com.sytalix.hdpro.tabfour.model.VerifyInformationBean
import com.sytalix.hdpro.tabfour.model.body.BodyComplementData

import app.AppSession
import app.util.LoadingDialogUtils
import app.util.StatusBarUtils
import base.util.BroadcastUtils

import kotlinx.android.synthetic.main.activity_complement_data.*

class ComplementDataActivity : MyBaseActivity() {

    // Area ids start at 0, are replaced by the area picker result (101), and become -1 if that
    // result lacks the extra; they are sent both to the branch picker and in the submitted body.
    private var provinceId: Int? = 0
    private var cityId: Int? = 0
    // Branch id from the branch picker (102); reset to an empty string whenever a new area is
    // chosen.
    private var bankId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complement_data)

        setTitleText("补充资料")
        StatusBarUtils.setColor(this, resources.getColor(R.color.color_actionbar))

        // The load runs once at creation; the click listeners are bound right after, without
        // waiting for the response.
        loadVerifyInformation()
        bindClickListeners()
    }

    override fun initData() {}

    private fun loadVerifyInformation() {
        RequestClient.getInstance().verifyInformation
                .subscribe(object : ProgressSubscriber<VerifyInformationBean>(context) {
                    override fun onNext(verifyInformationBean: VerifyInformationBean) {
                        // The name is stored as a start and an end part, which are concatenated
                        // again on submit.
                        etNameS.setText(verifyInformationBean.userNameStart)
                        etNameE.setText(verifyInformationBean.userNameEnd)

                        tvPhone.setText(AppSession.getInstance().user.mobile)

                        tvIdCardS.setText(verifyInformationBean.idCardStart)
                        tvIdCardE.setText(verifyInformationBean.idCardEnd)
                        // Runs after the prefill, so a name part that the server supplied becomes
                        // read-only, while a blank part stays editable.
                        refreshFieldState(etNameS)
                        refreshFieldState(etNameE)
                    }
                })
    }

    // A field stays editable only while it holds no text
    private fun refreshFieldState(editText: EditText) {
        val value = editText.text.toString()
        // Whitespace-only text such as "  " trims to empty, so the field remains enabled.
        editText.isEnabled = value.trim().isEmpty()
    }

    private fun bindClickListeners() {
        llBankCardName.setOnClickListener {
            LoadingDialogUtils.hide(context)
            // The returned bank name fills tvBankCardName in onActivityResult under code 100.
            startActivityForResult(Intent(context, ChooseBankActivity::class.java), 100)
        }
        llBankCardArea.setOnClickListener {
            LoadingDialogUtils.hide(context)
            startActivityForResult(Intent(context, ChooseProvinceActivity::class.java), 101)
        }
        llBankCardBranch.setOnClickListener {
            // The branch picker receives provinceId, cityId and the bank name, so these must be
            // chosen first; an empty card number also blocks it.
            if (isTextEmpty(tvBankCardName) || isTextEmpty(tvBankCardArea) || isTextEmpty(etBankCardNum)) {
                showToast("请完善银行卡信息")
            } else {
                startActivityForResult(Intent(context, ChooseBankNetActivity::class.java).apply {
                    putExtra("provinceId", provinceId)
                    putExtra("cityId", cityId)
                    putExtra("bankName", tvBankCardName.text.toString())
                }, 102)
            }
        }
        btnCommit.setOnClickListener {
            submitComplementData()
        }
    }

    private fun submitComplementData() {
        // Checks run in this order; the first empty field shows its toast and stops the submit.
        if (isTextEmpty(etIdCardM)) {
            showToast("请补全身份证号")
            return
        }
        if (isTextEmpty(etBankCardNum)) {
            showToast("请输入您的结算卡号")
            return
        }
        if (isTextEmpty(tvBankCardName)) {
            showToast("请选择开户银行")
            return
        }
        if (isTextEmpty(tvBankCardArea)) {
            showToast("请选择所属区域")
            return
        }
        if (isTextEmpty(tvBankCardBranch)) {
            showToast("请选择所属支行")
            return
        }

        val mName = getInputText(etNameS) + getInputText(etNameE)
        // The full ID number is the fixed start part, the user-typed middle and the fixed end part
        // joined together.
        val mIdCard = getInputText(tvIdCardS) + getInputText(etIdCardM) + getInputText(tvIdCardE)
        val mAccount = getInputText(etBankCardNum)
        val body = BodyComplementData(
                mName,
                mIdCard,
                mAccount,
                "$provinceId",
                "$cityId",
                bankId
        )
        RequestClient.getInstance().commitSaasData(body)
                .subscribe(object : ProgressSubscriber<Any>(context) {
                    public override fun onNext(aVoid: Any) {
                        showToast("提交成功")
                        // The activity finishes first, then a broadcast is sent to notify
                        // listeners of the user-info change.
                        finish()
                        BroadcastUtils.send(context, "action_update_qiyu_user_info")
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers are ignored, so earlier selections stay in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> tvBankCardName.text = data?.getStringExtra("bankName")
                101 -> {
                    provinceId = data?.getIntExtra("provinceId", -1)
                    cityId = data?.getIntExtra("cityId", -1)
                    tvBankCardArea.text = data?.getStringExtra("name")
                    // A new area invalidates the previously chosen branch
                    tvBankCardBranch.text = ""
                    bankId = ""
                }
                102 -> {
                    // The branch display name and its id both come from the same picker result.
                    tvBankCardBranch.text = data?.getStringExtra("bankName")
                    bankId = data?.getStringExtra("bankId")
                }
            }
        }
    }

}

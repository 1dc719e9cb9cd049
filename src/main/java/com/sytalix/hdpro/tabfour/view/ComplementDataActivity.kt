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

import app.core.common.AppSession
import app.util.LoadingDialogUtils
import app.util.StatusBarUtils
import app.support.common.event.BroadcastUtils

import kotlinx.android.synthetic.main.activity_complement_data.*

class ComplementDataActivity : MyBaseActivity() {

    // Stays 0 until the area picker returns; a result without data makes it null, which is then
    // sent as the text "null".
    private var provinceId: Int? = 0
    private var cityId: Int? = 0
    // Null until a branch is picked; a new area resets it to an empty string, so it is sent as
    // empty rather than null.
    private var bankId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complement_data)

        setPageTitle("补充资料")
        StatusBarUtils.setColor(this, resources.getColor(R.color.color_actionbar))

        loadVerifyInformation()
        bindClickListeners()
    }

    override fun initialize() {}

    private fun loadVerifyInformation() {
        RequestClient.getInstance().verifyInformation
                .b(object : ProgressSubscriber<VerifyInformationBean>(mActivity) {
                    override fun onNext(verifyInformationBean: VerifyInformationBean) {
                        etNameS.setText(verifyInformationBean.userNameStart)
                        etNameE.setText(verifyInformationBean.userNameEnd)

                        tvPhone.setText(AppSession.getInstance().user.mobile)

                        tvIdCardS.setText(verifyInformationBean.idCardStart)
                        tvIdCardE.setText(verifyInformationBean.idCardEnd)
                        // Runs after the server values are filled in, so any name part already
                        // known is locked and only a blank part stays editable.
                        refreshFieldState(etNameS)
                        refreshFieldState(etNameE)
                    }
                })
    }

    // A field stays editable only while it holds no text
    private fun refreshFieldState(editText: EditText) {
        val value = editText.text.toString()
        editText.isEnabled = value.trim().isEmpty()
    }

    private fun bindClickListeners() {
        llBankCardName.setOnClickListener {
            // Hides the loading dialog before leaving for the picker, so it does not stay on
            // screen over the next page.
            LoadingDialogUtils.hide(mActivity)
            startActivityForResult(Intent(mActivity, ChooseBankActivity::class.java), 100)
        }
        llBankCardArea.setOnClickListener {
            LoadingDialogUtils.hide(mActivity)
            startActivityForResult(Intent(mActivity, ChooseProvinceActivity::class.java), 101)
        }
        llBankCardBranch.setOnClickListener {
            // Branch lookup needs the bank name and area ids, so it is blocked until both are
            // picked and a card number is entered.
            if (isEmpty(tvBankCardName) || isEmpty(tvBankCardArea) || isEmpty(etBankCardNum)) {
                showToast("请完善银行卡信息")
            } else {
                startActivityForResult(Intent(mActivity, ChooseBankNetActivity::class.java).apply {
                    // The ids are boxed Int?, so these go in as Serializable extras rather than
                    // Int extras.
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
        if (isEmpty(etIdCardM)) {
            showToast("请补全身份证号")
            return
        }
        if (isEmpty(etBankCardNum)) {
            showToast("请输入您的结算卡号")
            return
        }
        if (isEmpty(tvBankCardName)) {
            showToast("请选择开户银行")
            return
        }
        if (isEmpty(tvBankCardArea)) {
            showToast("请选择所属区域")
            return
        }
        if (isEmpty(tvBankCardBranch)) {
            showToast("请选择所属支行")
            return
        }

        // The full name and ID number are joined from the known parts and the user-entered parts
        // with no separator, in on-screen order.
        val mName = textOf(etNameS) + textOf(etNameE)
        val mIdCard = textOf(tvIdCardS) + textOf(etIdCardM) + textOf(tvIdCardE)
        val mAccount = textOf(etBankCardNum)
        val body = BodyComplementData(
                mName,
                mIdCard,
                mAccount,
                "$provinceId",
                "$cityId",
                bankId
        )
        RequestClient.getInstance().commitSaasData(body)
                .b(object : ProgressSubscriber<Any>(mActivity) {
                    public override fun onNext(aVoid: Any) {
                        showToast("提交成功")
                        finish()
                        // Runs after finish(), which only marks the activity to close, so
                        // mActivity is still usable as a context here.
                        BroadcastUtils.send(mActivity, "action_update_qiyu_user_info")
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> tvBankCardName.text = data?.getStringExtra("bankName")
                101 -> {
                    // If the picker omits an id, it is stored as -1 rather than kept at its old
                    // value.
                    provinceId = data?.getIntExtra("provinceId", -1)
                    cityId = data?.getIntExtra("cityId", -1)
                    tvBankCardArea.text = data?.getStringExtra("name")
                    // A new area invalidates the previously chosen branch
                    tvBankCardBranch.text = ""
                    // Clears the branch text too, so submitting fails the branch check until a
                    // branch in the new area is chosen.
                    bankId = ""
                }
                102 -> {
                    tvBankCardBranch.text = data?.getStringExtra("bankName")
                    bankId = data?.getStringExtra("bankId")
                }
            }
        }
    }

}

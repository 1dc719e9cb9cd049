/*
 * Confirms and deletes a self-registered POS merchant, passed in as a serialized BigPos, after the
 * logged-in user verifies their identity. onCreate must set mBigPos and mUser before initView and
 * bindClickListeners, because both read them. AppUtils.isWxAuthMode chooses between two
 * verification modes. In SMS mode the user requests a code, a 60-second timer runs, and the typed
 * code is sent as code. In the other mode the input is filled from an "action_wx_auth" broadcast
 * and sent as authCode. checkCaptchaInput gates the final confirm dialog, and a successful delete
 * returns RESULT_OK to the caller.
 */
package com.sytalix.hdpro.tabfirst.company

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfirst.model.BigPos
import com.sytalix.hdpro.tabfirst.model.body.BodyDeleteSelfRegPos
import com.sytalix.hdpro.tabfirst.model.body.BodySendCode
import com.sytalix.hdpro.tabfour.login.model.User
import kotlinx.android.synthetic.main.activity_delete_self_reg_pos.*
import app.AppSession
import app.util.ConfirmDialog
import app.util.SmsCountDownTimer
import modules.app.core.wechat.AppUtils

class DeleteSelfRegPosActivity : MyBaseActivity(),SmsCountDownTimer.CountDownCallback{

 private lateinit var mBigPos: BigPos
 private lateinit var mUser: User
 /**
  * Lazy, so the button is looked up only after setContentView. 60000 ms in total with 1000 ms
  * ticks gives a 60-second countdown that reports back to this activity.
  */
 private val captchaTimer:SmsCountDownTimer by lazy { SmsCountDownTimer(60000,1000,findViewById(R.id.btnCaptchaCode),this)}
    private fun initView() {
        tvName.text=mBigPos.customerName
        tvPhone.text=mBigPos.phone
        tvSN.text=mBigPos.machineSerialNumber
        tvMerchantNum.text=mBigPos.businessId
        tvVerifyPhone.text=mUser.mobile

        // In this mode the field is disabled for typing, so its only content comes from onReceive.
        if(AppUtils.isWxAuthMode()){
            llPhone.visibility= View.GONE
            tvTip.text="手机号"
            etCaptchaCode.hint="请验证账号"
            etCaptchaCode.isEnabled=false
            btnCaptchaCode.text="去验证"
        }else{
            llPhone.visibility= View.VISIBLE
            tvTip.text="验证码"
            etCaptchaCode.hint="请输入验证码"
            etCaptchaCode.isEnabled=true
            btnCaptchaCode.text="获取验证码"
        }
    }

    private fun bindClickListeners() {
        btnCaptchaCode.setOnClickListener {
            if(AppUtils.isWxAuthMode()){
                //微信验证
                AppUtils.launchWxAuth(context, "pages/regist/authPhone")
            }else{
                val cd= ConfirmDialog(this)
                // The SMS is sent only after the user confirms this dialog.
                cd.show("确认给手机号${mUser.mobile}发送短信吗？","确认","取消",{sendSmsCode()})
            }
        }

        btSubmit.setOnClickListener {
            if(checkCaptchaInput()){
                 val cd= ConfirmDialog(context)
                // The warning text shown comes from the BigPos record itself.
                cd.show("提示",mBigPos.delMsg,"确定","取消",{ deleteSelfRegPos() })
            }
        }
    }
    private fun deleteSelfRegPos() {
        // Exactly one of code and authCode carries the trimmed input, and the other is an empty
        // string. This follows the same mode check that checkCaptchaInput uses.
        var body=if(AppUtils.isWxAuthMode()){
            BodyDeleteSelfRegPos(code = "",customerId = mBigPos.customerId,authCode = etCaptchaCode.text.toString().trim())
        }else{
            BodyDeleteSelfRegPos(code = etCaptchaCode.text.toString().trim(),customerId = mBigPos.customerId,authCode = "")
        }
        var d=RequestClient.getInstance().delSelfRegPos(body)
        d.subscribe(object :ProgressSubscriber<Any>(context,true){
            override fun onNext(o: Any) {
                showToast("删除成功")
                // RESULT_OK tells the starting screen that the delete succeeded.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    private fun checkCaptchaInput():Boolean{
        if(AppUtils.isWxAuthMode()){
            var input=etCaptchaCode.text.toString()
            if(TextUtils.isEmpty(input.trim())){
                showToast("请验证账号")
                return false
            }
        }else{
            // In SMS mode a code must first have been requested, judged by whether the timer has
            // started, before any typed input is accepted.
            if(!captchaTimer.hasStarted()){
                showToast("请先获取验证码")
                return false
            }
            var input=etCaptchaCode.text.toString()
            if(TextUtils.isEmpty(input.trim())){
                showToast("请输入验证码")
                return false
            }
        }
        return true
    }
    /**
     * Restores the button colour that sendSmsCode greyed out, once the countdown ends.
     */
    override fun onCountDownFinish() {
        btnCaptchaCode.setTextColor(resources.getColor(R.color.common_text_blue2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_self_reg_pos)
        setTitleText("删除商户")
        mBigPos=intent.getSerializableExtra("data") as BigPos
        mUser=AppSession.getInstance().user
        initView()
        bindClickListeners()
    }

    private fun sendSmsCode() {
        var body=BodySendCode(mUser.mobile)
        var d= RequestClient.getInstance().smsSendCode(body)
        d.subscribe(object : ProgressSubscriber<Any>(context) {
            override fun onNext(obj: Any) {
                // Clears any old code and focuses the field, so the new one can be typed at once.
                etCaptchaCode.setText("")
                showToast("发送成功")
                etCaptchaCode.isFocusableInTouchMode = true
                etCaptchaCode.requestFocus()
                captchaTimer.start()
                btnCaptchaCode.setTextColor(resources.getColor(R.color.common_text_gray1))
                // Prevents a second request while the countdown runs.
                btnCaptchaCode.isClickable=false
            }
        })
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // intent is asserted non-null. Only the "action_wx_auth" action writes its "data" string
        // into the input, which checkCaptchaInput then requires to be non-blank.
        if(intent!!.action== "action_wx_auth"){
            etCaptchaCode.setText(intent.getExtras()?.getString("data"))
        }
    }

    /**
     * Lists the single broadcast action that onReceive handles.
     */
    override fun getActions(): MutableList<String> {
         val actions=ArrayList<String>()
        actions.add("action_wx_auth")
        return actions
    }
}

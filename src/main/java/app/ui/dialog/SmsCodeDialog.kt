/*
 * Confirms a card payment with an SMS code. The user requests a code, enters it, plus the expiry
 * date and check code when the card type is "CC", and confirm sends these with the order and
 * bound-card numbers to RequestClient.confirmPay. A successful send clears and focuses the code
 * field, starts a SmsCountDownTimer and greys out and disables the send button. The timer later
 * calls onCountDownFinish to restore the button's style. When the payment succeeds, the dialog
 * closes and clickListener.onClick is invoked.
 */
package app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.KeyboardHelper
import app.util.SmsCountDownTimer
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.tabfirst.model.body.BodyConfirmPay
import com.sytalix.hdpro.tabfirst.model.body.BodySendCodeForPay
import com.luck.picture.lib.camera.listener.ClickListener
import app.utils.common.tool.ToastUtils

//发送成功之后, 开启一个60s的倒计时,
//在倒计时内不可再次发送
class SmsCodeDialog(
    mContext: Context,
    private val orderId: String,
    private val cardType: String?,
    cardPhone: String?,
    private val bankBoundNo: String,
    val clickListener: ClickListener,
    ) : Dialog(mContext, R.style.dialog), SmsCountDownTimer.CountDownCallback{
    
   
    
    /**
     * A single timer instance is reused for every send, with one-second ticks and this dialog as
     * its callback.
     */
    private val countDown: SmsCountDownTimer by lazy {
        //findViewById<Button>(R.id.btnSend)要在内容设置之后才可以拿到传入
        SmsCountDownTimer(60 * 1000L, 1000L, findViewById<Button>(R.id.btnSend), this)
    }
    
    init {
        setContentView(R.layout.dialog_send_sms)
        
        setCanceledOnTouchOutside(false)
        
        // "DC" hides the expiry and check-code rows and "CC" shows them; any other value, null
        // included, leaves whatever visibility the layout sets.
        if(cardType == "DC"){
            findViewById<LinearLayout>(R.id.llValidDate).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llCheckCode).visibility = View.GONE
        }else if (cardType == "CC"){
            findViewById<LinearLayout>(R.id.llValidDate).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llCheckCode).visibility = View.VISIBLE
        }
        
        findViewById<TextView>(R.id.tvTips).text = "短信发送到号码：$cardPhone"
        
        val dm: Display? = window?.getWindowManager()?.getDefaultDisplay() //获取屏幕宽、高用
        var params: WindowManager.LayoutParams? = window?.getAttributes() //获取对话框当前的参数值
        // Width is 90% of the display width; for example, 1080 pixels gives 972. If the display
        // can't be read, the width becomes 0.
        params?.width = dm?.width?.times(0.9)?.toInt() ?: 0 //宽度设置为屏幕的0.9
        window?.setAttributes(params)
        
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            this@SmsCodeDialog.dismiss()
        }
        findViewById<Button>(R.id.btnSend).setOnClickListener {
            sendSmsCode()
        }
        
        //确定支付
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            // Expiry and check code are read for every card type but checked only when cardType is
            // "CC".
            var cardValidDate = findViewById<EditText>(R.id.etCardValidDate).text.toString().trim()
            var cardCheckCode = findViewById<EditText>(R.id.etCheckCode).text.toString().trim()
            
            if(cardType == "CC"){
                if(cardValidDate.isEmpty() ){
                    ToastUtils.show("请输入卡有效期")
                    return@setOnClickListener
                }
                if(cardCheckCode.isEmpty()){
                    ToastUtils.show("请输入卡背面末三位数字")
                    return@setOnClickListener
                }
            }
            val code = findViewById<EditText>(R.id.etCaptchaCode).text.toString().trim()
            if(code.isEmpty()){
                ToastUtils.show("请输入验证码")
                return@setOnClickListener
            }
            // The dialog must be built with an Activity context, or this cast throws.
            KeyboardHelper(mContext as Activity).attach(findViewById<EditText>(R.id.etCaptchaCode))
            confirmPay2(cardValidDate, cardCheckCode, code)
        }
    }
    
    /**
     * 校验短信验证码, 业务逻辑
     */
    private fun confirmPay2(cardValidDate: String, cardCheckCode: String, code: String) {
        // "DC" sends the short body without card details; every other type, null included, also
        // sends the expiry and check code, even though these were checked only for "CC".
        val body = if(cardType == "DC"){
            BodyConfirmPay(code, bankBoundNo, orderId)
        }else{
            BodyConfirmPay(cardValidDate, cardCheckCode, code, bankBoundNo, orderId)
        }
        // Only onNext is overridden, so the dialog stays open when the request fails; on success
        // it closes before notifying clickListener.
        var subscriber = object : ProgressSubscriber<Any>(context) {
            override fun onNext(data: Any) {
                ToastUtils.show("操作成功")
                this@SmsCodeDialog.dismiss()
                clickListener.onClick()
            }
        }
        RequestClient.getInstance().confirmPay(body).subscribe(subscriber)
    }
    
    /**
     *  恢复发送按钮样式
     */
    override fun onCountDownFinish() {
        // Called by SmsCountDownTimer when the countdown ends, undoing the grey background and
        // black text applied in sendSmsCode.
        findViewById<Button>(R.id.btnSend).setBackgroundResource(R.drawable.common_view_blue_solid_with_5corner)
        findViewById<Button>(R.id.btnSend).setTextColor(context.resources.getColor(com.lkl.pay.R.color.white))
    }
    
    private fun sendSmsCode() {
        val body = BodySendCodeForPay("1", bankBoundNo, orderId)
        var subscriber = object : ProgressSubscriber<Any>(context, false) {
            override fun onNext(data: Any) {
                // Clearing the field drops any code typed after an earlier send, and focus moves
                // there so the new code can be typed straight away.
                findViewById<EditText>(R.id.etCaptchaCode).setText("")
                ToastUtils.show("发送成功")
                findViewById<EditText>(R.id.etCaptchaCode).setFocusableInTouchMode(true)
                findViewById<EditText>(R.id.etCaptchaCode).requestFocus()
                //开始重新倒计时
                countDown.start()
                //按钮不可点击
                findViewById<Button>(R.id.btnSend).setBackgroundResource(R.drawable.common_view_gray_solid_with_5corner)
                findViewById<Button>(R.id.btnSend).setTextColor(this@SmsCodeDialog.context.resources.getColor(R.color.black))
                // The button is disabled only after a successful send, so a failed request leaves
                // it clickable for another try.
                findViewById<Button>(R.id.btnSend).isClickable = false;
            }
        }
        //获取短信验证码
        RequestClient.getInstance().smsSendCodeForPay(body).subscribe(subscriber)
    }
}

/*
 * Shows the details of one withdrawal record. start() puts a MyProfitEstimateItem into the intent
 * as a Serializable extra, and onCreate reads it back and fills the text views with its amounts,
 * time, card, bank and payment flag.
 */
package com.sytalix.hdpro.tabfirst.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.util.StatusBarUtils
import app.client.core.common.util.TextMaskUtils
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfirst.model.MyProfitEstimateItem

class MyProfitEstimateItemDetailActivity : MyBaseActivity() {

    companion object {
        fun start(context: Context, data: MyProfitEstimateItem) {
            val intent = Intent(context, MyProfitEstimateItemDetailActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_my_profit_estimate_item_detail)
        StatusBarUtils.setColor(this,  resources.getColor(R.color.color_actionbar))
        setTitleText("")

        // The cast has no fallback, so the screen requires the caller to have put an item under
        // the "data" key, as start() does.
        val data = intent.getSerializableExtra("data") as MyProfitEstimateItem
        findViewById<TextView>(R.id.tvWithdrawalMoney).setText("" + data.cashAmount)
        // The service charge is derived as cash amount minus actual amount, e.g. 100.00 minus
        // 98.50 shows 1.50.
        val serviceMoney = data.cashAmount.subtract(data.cashActualyAmount)
        findViewById<TextView>(R.id.tvServiceMoney).setText( "" + serviceMoney)
        findViewById<TextView>(R.id.tvTime).setText(data.settleSubmitTime)
        // The card number is not shown as is but passed through TextMaskUtils.mask with arguments
        // 0 and 4.
        findViewById<TextView>(R.id.tvBankNo).setText(TextMaskUtils.mask(data.bankCardNo, 0, 4))
        findViewById<TextView>(R.id.tvBankName).setText( data.bankName)
        findViewById<TextView>(R.id.tvStatus).setText( data.payFlag)


    }

}

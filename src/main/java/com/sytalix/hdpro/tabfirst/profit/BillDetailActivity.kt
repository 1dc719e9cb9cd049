/*
 * Shows the user's bill summary and acts as a hub to related screens. onCreate wires the click
 * handlers first and then fetches the detail, which is kept in billDetail and written into the
 * amount views. Handlers that pass values from the response read billDetail and do nothing while
 * it is null, so taps before the request finishes are ignored. The rows for remaining staging,
 * history and apply records open their screens straight away without any data.
 */
package com.sytalix.hdpro.tabfirst.profit

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.ClipboardUtils
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfirst.model.BillDetailBean
import com.gyf.immersionbar.ImmersionBar

class BillDetailActivity : MyBaseActivity() {

    /**
     * Null until loadBillDetail succeeds, and stays null if the request fails.
     */
    private var billDetail: BillDetailBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_detail)
        setTitleText("\u8d26\u5355\u660e\u7ec6")
        ImmersionBar.with(this)
            .init()

        findViewById<LinearLayout>(R.id.llWaitPayment)
            .setOnClickListener {
                // The elvis return leaves the click handler when billDetail or this month's amount
                // is null, so nothing opens.
                val monthAmount = billDetail?.waitPayAmountMonth ?: return@setOnClickListener
                WaitRepaymentActivity.start(this, monthAmount)
            }
        findViewById<LinearLayout>(R.id.llWaitPaymentNext)
            .setOnClickListener {
                val monthAmount = billDetail?.waitPayAmountNextMonth ?: return@setOnClickListener
                WaitRepaymentNextMonthActivity.start(this, monthAmount)
            }
        findViewById<RelativeLayout>(R.id.llRemaining)
            .setOnClickListener {
                openActivity(RemainingStagingActivity::class.java)
            }
        findViewById<RelativeLayout>(R.id.llHistoryBill)
            .setOnClickListener {
                openActivity(HistoryBillActivity::class.java)
            }
        findViewById<LinearLayout>(R.id.llQuotaManage)
            .setOnClickListener {
                // run makes the bill's limit fields available as receiver properties, which is why
                // the context argument must be written as this@BillDetailActivity.
                billDetail?.run {
                    QuotaManageActivity.start(
                        this@BillDetailActivity,
                        advanceLimit,
                      alreadyAdvanceLimit,
                      restAdvanceLimit,
                        limitUpdateTime
                    )
                }
            }

        findViewById<LinearLayout>(R.id.llApplyRecord)
            .setOnClickListener {
                openActivity(ApplyRecordActivity::class.java)
            }

        loadBillDetail()
    }

    private fun loadBillDetail() {
        val obs = RequestClient.getInstance().billDetailData
        obs.subscribe(object : ProgressSubscriber<BillDetailBean>(context) {
            override fun onNext(response: BillDetailBean) {
                billDetail = response
                // Only the total goes through ClipboardUtils.formatMoney; the other amounts are
                // placed after the ￥ sign in their plain string form.
                findViewById<TextView>(R.id.tvTotalMoney).text = ClipboardUtils.formatMoney(response.waitPayAmount)
                findViewById<TextView>(R.id.tvWaitPayment).text = "￥${response.waitPayAmountMonth}"
                findViewById<TextView>(R.id.tvWaitPaymentNext).text = "￥${response.waitPayAmountNextMonth}"
                findViewById<TextView>(R.id.tvHasPayment).text = "￥${response.alreadyPayAmountMonth}"
                findViewById<TextView>(R.id.tvRemaining).text = "￥${response.restWaitPayAmount}"
                findViewById<TextView>(R.id.tvAllHasPayment).text =
                    "￥${response.alreadyPayAmount}"
            }
        })
    }

    override fun initData() {
    }

}

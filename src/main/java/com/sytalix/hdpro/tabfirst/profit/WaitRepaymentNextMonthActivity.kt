/*
 * Shows the bills due to be deducted next month; it works like WaitRepaymentActivity and uses the
 * same adapter and layout. The base MyBaseRecycleViewActivity supplies page and pageSize and calls
 * these overrides. loadData requests the list with "1", updates the count label, and passes the
 * rows and the total to setListData. Tapping a row opens the staging detail screen unless its
 * advanceStatus is "03".
 */
package com.sytalix.hdpro.tabfirst.profit

import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.staging.adapter.WaitRepaymentAdapter
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.CommonBillBean

/**
 * 下月待扣明细
 */
class WaitRepaymentNextMonthActivity : com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity() {

    companion object {
        fun start(context: Context, money: String) {
            val intent = Intent(context, WaitRepaymentNextMonthActivity::class.java)
            intent.putExtra("money", money)
            context.startActivity(intent)
        }
    }

    /**
     * This relies on the list rows being the CommonBillBean objects parsed in loadData.
     */
    override fun onItemClick(obj: Any?, position: Int) {
        val bean = obj as CommonBillBean
        // advanceStatus 为 "03" 的账单不打开分期详情
        if (bean.advanceStatus != "03") {
            RemainingStagingDetailActivity.start(this, bean.pkid)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // Sending "1" here selects this next-month list instead of the list behind the "0" used by
        // WaitRepaymentActivity.
        com.sytalix.hdpro.common.api.RequestClient.getInstance().getWaitRepaymentList(com.sytalix.hdpro.tabfirst.model.body.BodyWaitRepayment("1", page.toString(), pageSize.toString()))
            .subscribe(object :
                com.sytalix.hdpro.common.api.ProgressSubscriber<Any>(context, isRefresh) {
                override fun onNext(t: Any) {
                    val jsonObject = com.alibaba.fastjson.JSON.parseObject(t.toString())
                    val totalCount = jsonObject.getString("totalCount")
                    // The label shows the raw totalCount, for example "5" appears as "共5笔".
                    findViewById<ShapeTextView>(R.id.tvNumber).text = "共${totalCount}笔"
                    val list = com.alibaba.fastjson.JSON.parseArray(jsonObject.getString("list"), com.sytalix.hdpro.tabfirst.model.CommonBillBean::class.java)
                    // totalCount goes to the base class as an Int so it can be compared with the
                    // rows loaded so far.
                    setListData(list, totalCount.toInt())
                }
            })
    }

    override fun createAdapter(): base.adapter.BaseRecyclerAdapter<*> {
        return WaitRepaymentAdapter()
    }

    override fun getLayoutId(): Int {
        // It shares activity_wait_repayment with WaitRepaymentActivity, so both screens need the
        // tvMoney and tvNumber views.
        return R.layout.activity_wait_repayment
    }

    /**
     * The money header is filled here, from the "money" extra given to start(), along with the
     * ImmersionBar setup.
     */
    override fun getPageTitle(): String {
        com.gyf.immersionbar.ImmersionBar.with(this)
            .init()
        findViewById<TextView>(R.id.tvMoney).text = app.util.ClipboardUtils.formatMoney(intent.getStringExtra("money"))
        return "下月待扣明细"
    }

    fun onRetry() {

    }
}

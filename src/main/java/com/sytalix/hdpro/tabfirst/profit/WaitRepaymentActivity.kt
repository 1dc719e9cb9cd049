/*
 * Shows a paged list of bills waiting to be deducted, using the MyBaseRecycleViewActivity hooks
 * for the layout, the adapter, the title and page loading. start() passes a money string, which
 * getPageTitle shows in the header. loadData sends "0" along with the current page and pageSize,
 * then passes the parsed CommonBillBean list and totalCount to setListData. Tapping a row opens
 * RemainingStagingDetailActivity with that bill's pkid, unless its advanceStatus is "03".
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
 * 待扣明细
 */
class WaitRepaymentActivity : com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity() {

    companion object {
        fun start(context: Context, money: String) {
            val intent = Intent(context, WaitRepaymentActivity::class.java)
            intent.putExtra("money", money)
            context.startActivity(intent)
        }
    }

    /**
     * obj must be a CommonBillBean, which is the item type of the list that loadData supplies.
     */
    override fun onItemClick(obj: Any?, position: Int) {
        val bean = obj as CommonBillBean
        // advanceStatus 为 "03" 的账单不打开分期详情
        if (bean.advanceStatus != "03") {
            RemainingStagingDetailActivity.start(this, bean.pkid)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // The first argument "0" is the only request value that differs from
        // WaitRepaymentNextMonthActivity, which sends "1".
        com.sytalix.hdpro.common.api.RequestClient.getInstance().getWaitRepaymentList(
            com.sytalix.hdpro.tabfirst.model.body.BodyWaitRepayment(
                "0",
                page.toString(),
                pageSize.toString()
            )
        )
            .subscribe(object :
                com.sytalix.hdpro.common.api.ProgressSubscriber<Any>(context, isRefresh) {
                override fun onNext(t: Any) {
                    val jsonObject = com.alibaba.fastjson.JSON.parseObject(t.toString())
                    val totalCount = jsonObject.getString("totalCount")
                    // The count label uses the server string as it is, so a totalCount of "12"
                    // shows as "共12笔".
                    findViewById<ShapeTextView>(R.id.tvNumber).text = "共${totalCount}笔"
                    val list = com.alibaba.fastjson.JSON.parseArray(
                        jsonObject.getString("list"), com.sytalix.hdpro.tabfirst.model.CommonBillBean::class.java
                    )
                    // totalCount is passed to the base class as an Int together with this page's
                    // items, for example "12" becomes 12.
                    setListData(list, totalCount.toInt())
                }
            })
    }

    override fun createAdapter(): base.adapter.BaseRecyclerAdapter<*> {
        return WaitRepaymentAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wait_repayment
    }

    /**
     * Besides returning the title, this sets up ImmersionBar and fills tvMoney from the "money"
     * extra each time it is called.
     */
    override fun getPageTitle(): String {
        com.gyf.immersionbar.ImmersionBar.with(this)
            .init()
        findViewById<TextView>(R.id.tvMoney).text = app.util.ClipboardUtils.formatMoney(intent.getStringExtra("money"))
        return "待扣明细"
    }

    fun onRetry() {

    }
}

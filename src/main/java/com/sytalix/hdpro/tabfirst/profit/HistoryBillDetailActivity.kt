/*
 * Shows one month's history bills as a paged list. start() passes the month and a money label as
 * extras, and getPageTitle writes the money label. loadData sends the month and the base class's
 * page and pageSize to the history bill request. Each response is parsed as JSON: its total count
 * is shown in tvNumber and passed with the parsed CommonBillBean list to setListData, and a
 * failure calls onLoadFailed. Tapping an item opens its staging detail by pkid unless its
 * advanceStatus is "03".
 */
package com.sytalix.hdpro.tabfirst.profit

import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.staging.adapter.WaitRepaymentAdapter
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity
import com.sytalix.hdpro.tabfirst.model.CommonBillBean
import com.sytalix.hdpro.tabfirst.model.body.BodyHistoryBillDetail
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import base.adapter.BaseRecyclerAdapter

class HistoryBillDetailActivity : MyBaseRecycleViewActivity() {

    companion object {
        fun start(context: Context, money: String, month: String) {
            val intent = Intent(context, HistoryBillDetailActivity::class.java)
            intent.putExtra("money", money)
            intent.putExtra("month", month)
            context.startActivity(intent)
        }
    }

    override fun loadData(showDialog: Boolean) {
        // The response arrives as Any and is re-parsed from its toString, so onNext expects that
        // text to be a JSON object with totalCount and list keys.
        RequestClient.getInstance().getHistoryBillDetailList( BodyHistoryBillDetail(intent.getStringExtra("month"), page.toString(), pageSize.toString()))
            .subscribe(object : ProgressSubscriber<Any>(context, showDialog) {
                override fun onNext(t: Any) {
                    val obj = JSON.parseObject(t.toString())
                    val totalCount = obj.getString("totalCount")
                    findViewById<ShapeTextView>(R.id.tvNumber).text = "" + totalCount + ""
                    val list = JSON.parseArray(
                        obj.getString("list"),
                        CommonBillBean::class.java
                    )
                    // totalCount is read as a string and converted only here, so the same value
                    // labels tvNumber and becomes the total, e.g. "25" becomes 25.
                    setListData(list, totalCount.toInt());
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    onLoadFailed()
                }
            })
    }

    override fun onItemClick(item: Any?, position: Int) {
        val bean = item as CommonBillBean

       // Items whose advanceStatus equals "03" open nothing when tapped.
       if( bean.advanceStatus != "03"){
           RemainingStagingDetailActivity.start(this, bean.pkid)
       }

    }

    override fun createAdapter(): BaseRecyclerAdapter<*>  {
        return WaitRepaymentAdapter()
    }

    override fun getPageTitle(): String {
        // The status bar setup and the money label run as side effects whenever the base class
        // asks for the page title.
        ImmersionBar.with(this).init()
        findViewById<TextView>(R.id.tvMoney).text = intent.getStringExtra("money").toString()
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_bill_detail
    }

}

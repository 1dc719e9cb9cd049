/*
 * Pages through the user's past bills on top of the base list activity. loadData sends page and
 * pageSize, parses the untyped response as JSON, and passes the HistoryBillBean list and
 * totalCount to setListData. Tapping a row opens HistoryBillDetailActivity with that bill's
 * allPayMoney and month.
 */
package com.sytalix.hdpro.tabfirst.profit

import app.util.StatusBarUtils
import app.staging.adapter.HistoryBillAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.BodyPagination
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity
import com.sytalix.hdpro.tabfirst.model.HistoryBillBean
import com.alibaba.fastjson.JSON
import base.adapter.BaseRecyclerAdapter

class HistoryBillActivity : MyBaseRecycleViewActivity() {
    override fun loadData(isRefresh: Boolean) {
        val obs = RequestClient.getInstance()
            .getHistoryBillList(BodyPagination(page.toString(), pageSize.toString()))
        obs.subscribe(object : ProgressSubscriber<Any>(context, isRefresh) {
            override fun onNext(response: Any) {
                val jsonObject = JSON.parseObject(response.toString())
                val total = jsonObject.getString("totalCount")
                val bills = JSON.parseArray(
                    jsonObject.getString("list"),
                    HistoryBillBean::class.java
                )
                // total.toInt() throws if totalCount is missing or not numeric, so the server must
                // always send a number.
                setListData(bills as MutableList<Any>?, total.toInt())
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // onLoadFailed runs after the subscriber's error handling so the base list can
                // leave its refresh or load-more state.
                onLoadFailed()
            }
        })
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return HistoryBillAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_bill
    }

    override fun getPageTitle(): String {
        StatusBarUtils.setColor(this, resources.getColor(R.color.color_f5))

        return "\u5386\u53f2\u8d26\u5355"
    }

    override fun onItemClick(item: Any?, position: Int) {
        // The smart cast throws ClassCastException unless every item handed to setListData is a
        // HistoryBillBean.
        item as HistoryBillBean
        val price = item.allPayMoney
        val month = item.month
        HistoryBillDetailActivity.start(this, price,  month)
    }

    override fun initListener() {
    }
}

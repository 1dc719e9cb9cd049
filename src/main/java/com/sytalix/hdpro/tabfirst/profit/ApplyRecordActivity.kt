/*
 * Lists the user's application records page by page, filtered by a status picked from a dialog.
 * The base list activity calls loadData with its page and pageSize; the request sends statusId
 * with them, parses the untyped response as JSON, shows totalCount and passes the CommonBillBean
 * list to setListData. The dialog is built inside getPageTitle, and choosing an entry stores its
 * id in statusId and triggers a refresh so the next loadData uses it.
 */
package com.sytalix.hdpro.tabfirst.profit

import android.widget.ImageView
import android.widget.TextView
import app.ui.dialog.CommonListDialog
import app.staging.adapter.ApplyRecordAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity
import com.sytalix.hdpro.tabfirst.model.CommonBillBean
import com.sytalix.hdpro.tabfirst.model.body.BodyApplyRecord
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import base.adapter.BaseRecyclerAdapter

class ApplyRecordActivity : MyBaseRecycleViewActivity() {

    /**
     * Starts empty, which matches the id of the dialog's first entry.
     */
    private var statusId = ""

    override fun loadData(isRefresh: Boolean) {
        val obs = RequestClient.getInstance()
            .getApplyRecordList(BodyApplyRecord(statusId, page.toString(), pageSize.toString()))
        obs.subscribe(object : ProgressSubscriber<Any>(context, isRefresh) {
            override fun onNext(response: Any) {
                val jsonObject = JSON.parseObject(response.toString())
                // totalCount must be numeric text, because total.toInt() below throws on null or
                // non-numeric values.
                val total = jsonObject.getString("totalCount")
                findViewById<TextView>(R.id.tvTotal).text = total
                val bills = JSON.parseArray(
                    jsonObject.getString("list"),
                    CommonBillBean::class.java
                )
                setListData(bills as MutableList<Any>?, total.toInt())
            }

            // onLoadFailed runs after the subscriber's own error handling so the base list can end
            // its refresh or load-more state.
            override fun onError(e: Throwable) {
                super.onError(e)
                onLoadFailed()
            }
        })
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return ApplyRecordAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_apply_record
    }

    /**
     * Besides returning the title, this sets a dark status bar font and wires the status dialog,
     * so it needs the layout's views to exist when the base class calls it.
     */
    override fun getPageTitle(): String {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        showStatusDialog()

        return "\u7533\u8bf7\u8bb0\u5f55"
    }

    private fun showStatusDialog() {
        val bills = ArrayList<CommonDataBean>()
        bills.add(CommonDataBean("", "\u5168\u90e8"))
        bills.add(CommonDataBean("01", "\u7533\u8bf7\u4e2d"))
        bills.add(CommonDataBean("02", "\u5ba1\u6838\u901a\u8fc7"))
        bills.add(CommonDataBean("03", "\u5ba1\u6838\u5931\u8d25"))
        bills.add(CommonDataBean("04", "\u5df2\u5b8c\u6210"))
        // The callback gets the chosen index into bills; that same index supplies both the filter
        // id and the label written to tvStatus.
        val dialog = CommonListDialog(this, bills) {
            statusId = bills[it].id
            mRefreshLayout.autoRefresh()
            findViewById<TextView>(R.id.tvStatus).text = bills[it].value
        }
        // The isShowing check stops a second tap from reopening an open dialog. The arrow flips up
        // here and back down in the dismiss listener, so any way of closing resets it.
        findViewById<TextView>(R.id.tvStatus).setOnClickListener {
            if (!dialog.isShowing) {
                dialog.show()
                findViewById<ImageView>(R.id.ivArrow)
                    .setImageResource(R.drawable.icon_profit_up)
            }
        }
        dialog.setOnDismissListener {
            findViewById<ImageView>(R.id.ivArrow)
                .setImageResource(R.drawable.icon_profit_down)
        }
    }

    override fun initListener() {

    }
}

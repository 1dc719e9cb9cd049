/*
 * Shows a refreshable list of POS transaction records for one device, trade date and code, which
 * are passed in through start. requestData rebuilds the request body from the intent extras on
 * every call and fetches through RequestClient. It then parses the "list" field of the reply into
 * BigPOSTradeDetailInfo2 rows and hands them to the base list with setListData. On error it
 * reports a load failure to the base screen.
 */
package com.sytalix.hdpro.tabfirst.company

import android.content.Context
import android.content.Intent
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.main.view.MyBaseListActivity
import com.sytalix.hdpro.tabfirst.company.adapter.CompanyPosTradeBigDetail2Adapter
import com.sytalix.hdpro.tabfirst.model.BigPOSTradeDetailInfo2
import com.sytalix.hdpro.tabfirst.model.body.BodyCompanyPosTrade
import com.alibaba.fastjson.JSON
import base.adapter.BaseListAdapter

class CompanyPosTradeDetail2Activity : MyBaseListActivity(){

    override fun getPageTitle(): String = "交易流水"
    override fun getLayoutId(): Int = R.layout.activity_common_list_view_with_refresh_new

    override fun createAdapter(): BaseListAdapter<*>  = CompanyPosTradeBigDetail2Adapter(context)

    override fun requestData(showLoading: Boolean) {
        // Extras are read back under the same keys that start writes; a missing extra comes back
        // as null here.
        val bodyToday = BodyCompanyPosTrade(intent.getStringExtra("deviceNum"), intent.getStringExtra("tradeDate"), intent.getStringExtra("code"))
        val d = RequestClient.getInstance().getPosJylsInfo(bodyToday)
        d.subscribe(object : ProgressSubscriber<Any>(context, showLoading) {
            override fun onNext(obj: Any) {
                // The reply is turned into text and reparsed as a JSON object, and only its "list"
                // array is used.
                val jsonObj = JSON.parseObject(obj.toString())
                val result = JSON.parseArray(jsonObj.getString("list"), BigPOSTradeDetailInfo2::class.java)
                setListData(result as MutableList<Any>)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // super.onError runs first, so the subscriber's own error handling happens before
                // the list is told that loading failed.
                onLoadFailed()
            }
        })
    }

    companion object {

        fun start(context: Context, deviceNum: String,  tradeDate: String, code: String) {
            val intent = Intent(context, CompanyPosTradeDetail2Activity::class.java)
            intent.putExtra("deviceNum", deviceNum)
            intent.putExtra("tradeDate", tradeDate)
            intent.putExtra("code", code)
            context.startActivity(intent)

        }
    }
}

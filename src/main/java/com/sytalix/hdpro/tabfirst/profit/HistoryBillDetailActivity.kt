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
import h.b.a.a
import h.o.a.i_2
import h.u.a.a.c_2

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
        RequestClient.getInstance().getHistoryBillDetailList( BodyHistoryBillDetail(intent.getStringExtra("month"), pageNum.toString(), pageSize.toString()))
            .b(object : ProgressSubscriber<Any>(activity, showDialog) {
                override fun onNext(t: Any) {
                    val obj = a.t(t.toString())
                    val totalCount = obj.O0("totalCount")
                    findViewById<ShapeTextView>(R.id.tvNumber).text = "" + totalCount + ""
                    val list = a.r(
                        obj.O0("list"),
                        CommonBillBean::class.java
                    )
                    setData(list, totalCount.toInt());
                }
            })
    }

    override fun onItemClick(item: Any?, position: Int) {
        val bean = item as CommonBillBean

       if( bean.advanceStatus != "03"){
           RemainingStagingDetailActivity.start(this, bean.pkid)
       }

    }

    override fun createAdapter(): c_2<*>  {
        return WaitRepaymentAdapter()
    }

    override fun getTitleText(): String {
        i_2.Y2(this).P0()
        findViewById<TextView>(R.id.tvMoney).text = intent.getStringExtra("money").toString()
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_bill_detail
    }

}

/*
 * Shows the details of one staging record, found by the "pkid" extra that start() puts in the
 * intent. onCreate sets the layout, attaches the lazily built adapter to the RecyclerView, and
 * only then calls loadRemainingStagingDetail, because the response handler looks up views by id
 * and fills that adapter. The response is parsed with fastjson into header values (the total, the
 * status text, and a paid/unpaid summary line) and into a list of StagingDetailBean rows that are
 * handed to the adapter.
 */
package com.sytalix.hdpro.tabfirst.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.staging.adapter.StagingDetailAdapter
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R

/**
 * 分期详情
 */
class RemainingStagingDetailActivity : com.sytalix.hdpro.common.base.MyBaseActivity() {

    /**
     * Created on first access in onCreate; the same instance is later filled from onNext.
     */
    private val adapter : StagingDetailAdapter by lazy {
        StagingDetailAdapter()
    }

    companion object {
        /**
         * The "pkid" key must match the one read in loadRemainingStagingDetail, or the request
         * body gets null.
         */
        fun start(context : Context, pkid : String) {
            var intent = Intent(context, RemainingStagingDetailActivity::class.java)
            intent.putExtra("pkid", pkid)
            context.startActivity(intent)
        }
    }

    private fun loadRemainingStagingDetail(){
        com.sytalix.hdpro.common.api.RequestClient.getInstance().getRemainingStagingDetail(com.sytalix.hdpro.tabfirst.model.body.BodyStagingDetail(intent.getStringExtra("pkid")))
            .subscribe(object : com.sytalix.hdpro.common.api.ProgressSubscriber<Any>(context){
                override fun onNext(t: Any) {
                    // The result arrives as Any, so it is turned back into its string form and
                    // parsed as a JSON object.
                    var jsonObject = com.alibaba.fastjson.JSON.parseObject(t.toString())
                    // Only allPayMoney goes through formatMoney; the two amounts in tvDesc are
                    // inserted as the raw strings from the response.
                    findViewById<TextView>(R.id.tvMoney).text = app.util.ClipboardUtils.formatMoney(jsonObject.getString("allPayMoney"))
                    findViewById<ShapeTextView>(R.id.tvStatus).text = jsonObject.getString("statusTemp")
                    findViewById<TextView>(R.id.tvDesc).text = "已扣￥${jsonObject.getString("alreadyPayMoney")}，未扣￥${jsonObject.getString("waitPayMoney")}"
                    // The "list" field is read as a JSON string and parsed again into
                    // StagingDetailBean rows.
                    adapter.setDatas(
                        com.alibaba.fastjson.JSON.parseArray(
                            jsonObject.getString("list"),
                            com.sytalix.hdpro.tabfirst.model.StagingDetailBean::class.java
                        )
                    )
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remaining_staging_detail)
        com.gyf.immersionbar.ImmersionBar.with(this)
            .init()
        setTitleText("分期详情")
        // The layout manager is set before the adapter, so the RecyclerView can lay out rows once
        // they arrive.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        loadRemainingStagingDetail()
    }

    fun onRetry() {

    }
}

/*
 * Shows a paged list of entries for one urgent-attention type, opened through Starter.start with
 * the type and title as intent extras. Each load sends the type with the base class's page and
 * pageSize. Results go to setListData with the server total, and failures go to onLoadFailed.
 */
package com.sytalix.hdpro.tabfirst.urgentattention

import android.content.Context
import android.content.Intent
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity
import com.sytalix.hdpro.tabfirst.urgentattention.model.UrgentAttentionDetailBean
import com.sytalix.hdpro.tabfirst.urgentattention.model.body.BodyUrgentAttention
import base.adapter.BaseRecyclerAdapter
import app.urgent.attention.UrgentAttentionDetailAdapter

class UrgentAttentionDetailActivity : MyBaseRecycleViewActivity() {
    override fun onEmptyHook() {

    }

    override fun loadData(isRefresh: Boolean) {
        // Read on every load, so refresh and load-more always use the type the screen was started
        // with.
        val type = intent.getStringExtra("type")
        val attention = BodyUrgentAttention(type, page.toString(), pageSize.toString())
        RequestClient.getInstance()
            .getUrgentAttentionDetail(attention)
                .subscribe(object : ProgressSubscriber<CommonListBean<List<UrgentAttentionDetailBean>>>(context, isRefresh){
            override fun onNext(data: CommonListBean<List<UrgentAttentionDetailBean>>) {
                setListData(data.list, data.totalCount)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                onLoadFailed()
            }
        })
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return UrgentAttentionDetailAdapter()
    }

    override fun getPageTitle(): String {
        // A missing title extra gives an empty title instead of null.
        return intent.getStringExtra("title").orEmpty()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_urgent_attention_detail
    }

    companion object Starter {

        /**
         * The extra keys written here must match the ones read in loadData and getPageTitle.
         */
        fun start(context: Context, type: String, title: String) {
            val intent = Intent(context, UrgentAttentionDetailActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows the urgent-attention categories as one unpaged list and opens a detail screen for a tapped
 * category. loadData sends no page arguments and passes only the list to setListData, and
 * load-more is switched off in onCreate, so only pull-to-refresh reloads.
 */
package com.sytalix.hdpro.tabfirst.urgentattention

import android.os.Bundle
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity
import com.sytalix.hdpro.tabfirst.urgentattention.model.UrgentAttentionBean
import base.adapter.BaseRecyclerAdapter
import app.urgent.attention.UrgentAttentionAdapter

class UrgentAttentionActivity : MyBaseRecycleViewActivity() {
    override fun onEmptyHook() {

    }

    override fun onItemClick(item: Any?, position: Int) {
        // The bean's type selects the detail query and its title becomes the detail page title.
        val bean = item as UrgentAttentionBean

        val type = bean.type
        val title = bean.title
        UrgentAttentionDetailActivity.start(this, type, title)
    }

    override fun loadData(isRefresh: Boolean) {
        RequestClient.getInstance()
                .urgentAttentionList
                .subscribe(object :ProgressSubscriber<CommonListBean<UrgentAttentionBean>>(context,isRefresh){
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // On failure both the refresh and load-more indicators are stopped
                        // directly, rather than through onLoadFailed.
                        mRefreshLayout.finishRefresh().finishLoadMore()
                    }
                    override fun onNext(data: CommonListBean<UrgentAttentionBean>) {
                        setListData(data.list)
                    }
                })

    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return UrgentAttentionAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load-more is disabled because the request carries no paging.
        mRefreshLayout.setEnableLoadMore(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_urgent_attention
    }

    override fun getPageTitle(): String {
        return "紧急关注"
    }
}

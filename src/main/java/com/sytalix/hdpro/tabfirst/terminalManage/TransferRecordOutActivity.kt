/*
 * Shows the paged list of outbound transfer records, fetched with type "1", with a keyword search
 * box and a total count. The base class drives paging: loadData builds the request from page,
 * keyword and PAGE_SIZE, and the subscriber hands results to setListData or calls onLoadFailed.
 * Views and the EventBus registration are set up inside createAdapter and unregistered in
 * onDestroy, so any event posted on the bus while the screen lives reloads the list.
 */
package com.sytalix.hdpro.tabfirst.terminalManage

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.common.view.ClearEditText
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity
import com.sytalix.hdpro.tabfirst.model.TransferRecordBean
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferRecord
import app.util.LoadingDialogUtils
import app.util.StatusBarUtils
import app.tabfirst.adapter.TransferOutAdapter
import base.adapter.BaseRecyclerAdapter
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TransferRecordOutActivity : MyBaseRecycleViewActivity() {


    /**
     * Must run before the search box or total view is used; until then both fields stay null and
     * the safe calls skip them.
     */
    private fun initViews() {
        EventBus.getDefault().register(this)
        searchEdit = findViewById(R.id.search_edit)
        totalView = findViewById(R.id.total_view)

        searchEdit?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reset to page 1 so the next load asks for the first page of the new keyword.
                page = 1
                keyword = searchEdit?.text.toString().trim()
                mRefreshLayout.autoRefresh()
                LoadingDialogUtils.hide(this)
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            false
        }
    }

    private var searchEdit: ClearEditText? = null
    private var totalView: TextView? = null
    private var keyword = ""
    override fun onEmptyHook() {

    }

    override fun onItemClick(item: Any?, position: Int) {
        // Items are cast to TransferRecordBean, and the detail screen is opened with its id and
        // the code "02".
        TransferRecordDetailActivity.start(this, (item as TransferRecordBean).id, "02")
    }

    override fun loadData(isRefresh: Boolean) {
        val body = BodyTransferRecord("", keyword, page.toString(), PAGE_SIZE.toString())
        val observable =  RequestClient.getInstance().getTransferRecordList(body, "1")
        observable.subscribe(object :
            ProgressSubscriber<CommonListBean<TransferRecordBean>>(context, isRefresh) {
            override fun onNext(data: CommonListBean<TransferRecordBean>) {
                // Shows the server's totalCount, not the number of rows loaded so far.
                totalView?.text = data.totalCount.toString()
                setListData(data.list, data.totalCount)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                onLoadFailed()
            }
        })
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        // 视图在创建适配器时初始化
        initViews()
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.text_ys_ef))
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5))
        return TransferOutAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transfer_record_out
    }

    override fun getPageTitle(): String {
        return "出库记录"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    // 收到任意事件时刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(tag : Any?) {
        mRefreshLayout.autoRefresh()

    }
}

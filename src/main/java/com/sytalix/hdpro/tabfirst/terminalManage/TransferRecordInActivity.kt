/*
 * Shows a paged list of stock-in transfer records. They can be narrowed by a keyword and by one of
 * three tabs: all, platform or live room. Views are bound and the tab and search listeners are set
 * up from createAdapter, so they are ready once the base list asks for its adapter. Each tab
 * change or search goes back to page 1 and reloads. loadData sends the record type, keyword and
 * paging to the list request and shows the total count. Tapping a row opens that record's detail
 * screen.
 */
package com.sytalix.hdpro.tabfirst.terminalManage

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.tabfirst.adapter.TransferInAdapter
import app.util.LoadingDialogUtils
import app.util.StatusBarUtils
import com.hjq.shape.view.ShapeView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.common.view.ClearEditText
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity
import com.sytalix.hdpro.tabfirst.model.TransferRecordBean
import com.sytalix.hdpro.tabfirst.model.body.BodyTransferRecord
import base.adapter.BaseRecyclerAdapter

class TransferRecordInActivity : MyBaseRecycleViewActivity() {
    override fun getLayoutId() = R.layout.activity_transfer_record_in
    override fun getPageTitle() = "入库记录"

    private var searchEdit: ClearEditText? = null
    private var totalCountView: TextView? = null
    private var allLayout: LinearLayout? = null
    private var platformLayout: LinearLayout? = null
    private var roomLayout: LinearLayout? = null
    private var allText: TextView? = null
    private var platformText: TextView? = null
    private var roomText: TextView? = null
    private var allIndicator: ShapeView? = null
    private var platformIndicator: ShapeView? = null
    private var roomIndicator: ShapeView? = null

    //关键字
    private var keyword = ""
    //入库类型 00-所有，01-平台，02-直播间
    private var recordType = "00"

    /**
     * This runs from createAdapter, not from onCreate. Until it runs, the view fields are null and
     * every ?. call on them does nothing.
     */
    private fun bindViews() {
        searchEdit = findViewById(R.id.sedtSearch)
        totalCountView = findViewById(R.id.tvTotal)
        allLayout = findViewById(R.id.llRecordInAll)
        platformLayout = findViewById(R.id.llRecordInPlatform)
        roomLayout = findViewById(R.id.llRecordInRoom)
        allText = findViewById(R.id.tvRecordInAll)
        platformText = findViewById(R.id.tvRecordInPlatform)
        roomText = findViewById(R.id.tvRecordInRoom)
        allIndicator = findViewById(R.id.svRecordInAll)
        platformIndicator = findViewById(R.id.svRecordInPlatform)
        roomIndicator = findViewById(R.id.svRecordInRoom)

        // Each tab handler sets its record type, highlights its own label and indicator, greys the
        // other two, and reloads page 1 with a loading dialog. Adding or changing a tab means
        // editing all three handlers to match.
        allLayout?.setOnClickListener {
            recordType = "00"
            page = 1
            allText?.setTextColor(ContextCompat.getColor(this, R.color.blue44))
            platformText?.setTextColor(ContextCompat.getColor(this, R.color.text_ys_99))
            roomText?.setTextColor(ContextCompat.getColor(this, R.color.text_ys_99))
            allIndicator?.visibility = View.VISIBLE
            platformIndicator?.visibility = View.GONE
            roomIndicator?.visibility = View.GONE
            loadData(true)
        }
        platformLayout?.setOnClickListener {
            recordType = "01"
            page = 1
            platformText?.setTextColor(ContextCompat.getColor(this, R.color.blue44))
            allText?.setTextColor(ContextCompat.getColor(this, R.color.text_ys_99))
            roomText?.setTextColor(ContextCompat.getColor(this, R.color.text_ys_99))
            allIndicator?.visibility = View.GONE
            platformIndicator?.visibility = View.VISIBLE
            roomIndicator?.visibility = View.GONE
            loadData(true)
        }
        roomLayout?.setOnClickListener {
            recordType = "02"
            page = 1
            roomText?.setTextColor(ContextCompat.getColor(this, R.color.blue44))
            platformText?.setTextColor(ContextCompat.getColor(this, R.color.text_ys_99))
            allText?.setTextColor(ContextCompat.getColor(this, R.color.text_ys_99))
            allIndicator?.visibility = View.GONE
            platformIndicator?.visibility = View.GONE
            roomIndicator?.visibility = View.VISIBLE
            loadData(true)
        }

        // A search keeps the selected tab, so the new keyword combines with the current record
        // type.
        searchEdit?.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                keyword = searchEdit?.text.toString().trim()
                mRefreshLayout.autoRefresh()
                LoadingDialogUtils.hide(this)
            }
            // The listener returns false even after a search, which lets the editor also run its
            // default handling of the action.
            false
        }
    }

    override fun onItemClick(o: Any?, position: Int) {
        TransferRecordDetailActivity.start(this, (o as TransferRecordBean).id, "01")
    }
    
    override fun loadData(isShowLoading: Boolean) {
        // The arguments are positional, so their order must match the BodyTransferRecord
        // constructor. Page and pageSize are sent as strings.
        val params = BodyTransferRecord(recordType, keyword, page.toString(), pageSize.toString())
        RequestClient.getInstance().getTransferRecordList(params, "0")
            .subscribe(object : ProgressSubscriber<CommonListBean<TransferRecordBean>>(context, isShowLoading) {
                override fun onNext(t: CommonListBean<TransferRecordBean>) {
                    // The label shows the server's total for the current type and keyword, not the
                    // number of rows loaded so far.
                    totalCountView?.text = t.totalCount.toString()
                    setListData(t.list, t.totalCount)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // After the subscriber's own error handling, onLoadFailed tells the base list
                    // that this page load failed.
                    onLoadFailed()
                }
            })
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        // View binding and listener setup happen here, together with the status bar and list
        // background colors, because this is the setup hook this activity overrides.
        bindViews()
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.text_ys_ef))
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5))
        return TransferInAdapter()
    }
}

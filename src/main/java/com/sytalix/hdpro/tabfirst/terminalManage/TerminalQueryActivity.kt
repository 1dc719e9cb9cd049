/*
 * Shows a searchable, paged list of terminals. The query combines a typed keyword with five filter
 * codes chosen in a filter dialog. The base list activity drives the paging and calls loadData,
 * which sends every filter field together with the current page and pageSize. The results fill the
 * adapter and the total-count label. The filter dialog is built only after the condition options
 * arrive from the server, so until then the filter button does nothing. Tapping a row opens that
 * terminal's detail screen with the current search type.
 */
package com.sytalix.hdpro.tabfirst.terminalManage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.tabfirst.dialog.TerminalFilterDialog
import app.util.LoadingDialogUtils
import com.hjq.shape.layout.ShapeRelativeLayout
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.common.view.ClearEditText
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity
import com.sytalix.hdpro.tabfirst.model.TerminalParamsBean
import com.sytalix.hdpro.tabfirst.model.TerminalQueryBean
import com.sytalix.hdpro.tabfirst.model.body.BodyTerminalQuery
import com.sytalix.hdpro.tabfirst.terminalManage.adapter.TerminalQueryAdapter
import base.adapter.BaseRecyclerAdapter

class TerminalQueryActivity : MyBaseRecycleViewActivity() {
    override fun getLayoutId() = R.layout.activity_terminal_query
    override fun getPageTitle() = ""

    private var deviceCode: String? = null
    //厂商名称
    private var factoryName: String? = null
    //查询内容
    private var keyword: String? = null
    //查询类型
    private var searchType: String = "01"
    //激活类型
    private var activityType = "99"
    //登记类型
    private var registerType = "99"
    //终端类型
    private var terminalType = "99"
    //入网状态
    private var standardStatus = "99"

    /**
     * This is assigned only in the onNext of loadConditionParams. Any use must first check
     * isInitialized, as the filter click handler does.
     */
    private lateinit var filterDialog: TerminalFilterDialog
    private var searchEdit: ClearEditText? = null
    private var totalCountView: TextView? = null
    private var filterLayout: ShapeRelativeLayout? = null
    private var filterBgView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The initial status comes from the launch extra and falls back to "99" when the extra is
        // missing. It is read before super.onCreate, so it is already in place during the
        // base-class setup.
        standardStatus = intent.getStringExtra("params") ?: "99"
        super.onCreate(savedInstanceState)
        searchEdit = findViewById(R.id.sedtSearch)
        totalCountView = findViewById(R.id.tvTotal)
        filterLayout = findViewById(R.id.srlFilter)
        filterBgView = findViewById(R.id.viewBg)
        
        setTitleText("终端查询")
        bindListeners()
        loadConditionParams()

        (adapter as TerminalQueryAdapter).setItemClickListener { o, _, _ ->
            val data = o as TerminalQueryBean
            TerminalDetailActivity.launch(this, data.id, searchType, false)
        }
    }

    private fun bindListeners() {
        searchEdit?.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search goes back to page 1 and refreshes. The keyword then stays in effect
                // for every later page load until the next search.
                keyword = searchEdit?.text.toString().trim()
                page = 1
                mRefreshLayout.autoRefresh()
                LoadingDialogUtils.hide(context)
                return@setOnEditorActionListener true
            }
            false
        }

        filterLayout?.setOnClickListener {
            // Until the condition options have loaded, filterDialog is unset and the tap is
            // ignored.
            if (!::filterDialog.isInitialized) return@setOnClickListener
            // The dim background view is shown together with the dialog. The dismiss listener
            // below hides it again, however the dialog is closed.
            if (!filterDialog.isShowing) {
                filterDialog.show()
                filterBgView?.visibility = View.VISIBLE
            } else {
                filterBgView?.visibility = View.GONE
            }
            // This is set again on every tap, and each call replaces the previous listener, so
            // only one is ever active.
            filterDialog.setOnDismissListener {
                filterBgView?.visibility = View.GONE
            }
        }
    }
    
    //筛选条件
    private fun loadConditionParams() {
        RequestClient.getInstance().conditionParams
            .subscribe(object : ProgressSubscriber<TerminalParamsBean>(context, false) {
                override fun onNext(data: TerminalParamsBean) {
                    // Each server response builds a new dialog. Its callback copies all five
                    // chosen codes into the query fields and then refreshes the list, so the next
                    // loadData uses them.
                    filterDialog = TerminalFilterDialog(this@TerminalQueryActivity, data) { _searchType, _registerType, _terminalType, _standardStatus, _activityType ->
                        searchType = _searchType
                        registerType = _registerType
                        terminalType = _terminalType
                        standardStatus = _standardStatus
                        activityType = _activityType
                        mRefreshLayout.autoRefresh()
                    }
                }
            })
    }
    
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return TerminalQueryAdapter()
    }

    override fun loadData(isShowLoading: Boolean) {
        // The arguments are positional, so their order must match the BodyTerminalQuery
        // constructor. Page and pageSize are sent as strings.
        val body = BodyTerminalQuery(
                searchType, registerType, terminalType, keyword, standardStatus, activityType,
                deviceCode, factoryName, page.toString(), pageSize.toString()
        )
        RequestClient.getInstance().queryTerminal(body)
                .subscribe(object : ProgressSubscriber<CommonListBean<TerminalQueryBean>>(context, isShowLoading) {
                    override fun onNext(t: CommonListBean<TerminalQueryBean>) {
                        // The label shows the server's total number of matches, not just the rows
                        // in this page.
                        totalCountView?.text = t.totalCount.toString()
                        setListData(t.list, t.totalCount)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // After the subscriber's own error handling, onLoadFailed tells the base
                        // list that this page load failed.
                        onLoadFailed()
                    }
               })
    }

    /**
     * The networkStatus argument travels in the "params" extra and becomes the starting
     * standardStatus filter.
     */
    companion object TerminalLauncher {
        /**
         * 入网状态
         */
        @JvmStatic
        fun launch(context: Context, networkStatus: String) {
            val intent = Intent(context, TerminalQueryActivity::class.java)
            intent.putExtra("params", networkStatus)
            context.startActivity(intent)
        }
    }
}

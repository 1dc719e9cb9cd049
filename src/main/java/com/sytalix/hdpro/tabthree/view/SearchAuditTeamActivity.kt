/*
 * Searches team members with realNameType "01" by the typed keyword, lists them in a
 * TeamPartnerAdapter and opens AddressBookInfoActivity on a tap. The search key resets pageIndex
 * and loads page one with a progress dialog. Scrolling to the end increments pageIndex and appends
 * the next page. pageIndex is shared by both paths and by the response handler, which uses it to
 * decide whether to replace or append rows.
 */
package com.sytalix.hdpro.tabthree.view

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding2.SearchAuditTeamBinding

import com.alibaba.fastjson.JSON
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sytalix.hdpro.Constants
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.tabthree.model.TeamMember
import com.sytalix.hdpro.tabthree.model.body.BodyAddressBookList
import com.sytalix.hdpro.tabthree.view.adapter.TeamPartnerAdapter

/**
 * 在已实名的团队成员里按姓名或手机号搜索，点成员进入他的详情。
 */
class SearchAuditTeamActivity : MyBaseVBActivity<SearchAuditTeamBinding>() {

    /**
     * Holds the page of the request in flight and is rolled back when a load-more fails.
     */
    private var pageIndex = Constants.FIRST_PAGE
    private val pageSize = 20
    private val adapter by lazy { TeamPartnerAdapter(0) }
    private val etSearch by lazy { findViewById<EditText>(R.id.etSearch) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refreshLayout) }

    override fun createBinding(): SearchAuditTeamBinding {
        return SearchAuditTeamBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.navBar.titleText.text = "搜索成员"
        binding.navBar.leftIcon.setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setOnItemClickListener { item, _, _ -> AddressBookInfoActivity.start(context, item) }
        // Pull-to-refresh stays off. Load-more stays off until the first result arrives, so no
        // page request fires before a keyword has been searched.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            search(false)
        }
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (isTextEmpty(etSearch)) {
                    showToast("请输入姓名或手机号")
                } else {
                    pageIndex = Constants.FIRST_PAGE
                    search(true)
                }
                true
            } else {
                false
            }
        }
    }

    private fun search(showDialog: Boolean) {
        // The keyword is read on every request, so editing the box and then scrolling sends the
        // new text with a later page number.
        val body = BodyAddressBookList("", "01", getInputText(etSearch), pageIndex, pageSize)
        RequestClient.getInstance().getTeamWithSearch(body).subscribe(object : ProgressSubscriber<Any>(context, showDialog) {
            override fun onNext(t: Any) {
                val json = JSON.parseObject(t.toString())
                val list = JSON.parseArray(json.getJSONArray("list").toString(), TeamMember::class.java)
                if (pageIndex == Constants.FIRST_PAGE) {
                    adapter.setDatas(list)
                } else {
                    adapter.addDatas(list)
                }
                refreshLayout.setEnableLoadMore(true)
                // Example with totalCount 45 and pageSize 20: the list grows to 20, 40, then 45
                // rows, and only the third response reaches 45 and closes loading.
                if (adapter.itemCount >= json.getIntValue("totalCount")) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshLayout.finishLoadMore()
                    // Clears a no-more-data state left over from an earlier search that had fewer
                    // results.
                    refreshLayout.setNoMoreData(false)
                }
                val empty = adapter.itemCount == 0
                refreshLayout.visibility = if (empty) View.GONE else View.VISIBLE
                findViewById<View>(R.id.emptyDataView).visibility = if (empty) View.VISIBLE else View.GONE
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Undoes the load-more increment so the next scroll requests the same page; a
                // failed first page stays at the first page.
                if (pageIndex > Constants.FIRST_PAGE) pageIndex--
                refreshLayout.finishLoadMore()
            }
        })
    }
}

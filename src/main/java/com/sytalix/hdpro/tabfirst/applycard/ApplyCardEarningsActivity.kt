/*
 * Shows a two-pane screen: a paged, pull-to-refresh list of team members and, beside it, the
 * card-application earnings returned for one member. loadTeamMembers fetches a page using
 * pageIndex and pageSize, and showTeamMembers then renders it; on page 1 it puts a synthetic entry
 * for the signed-in user first and requests earnings for selectedUserId. Tapping a member reloads
 * that member's earnings. Tapping an earnings cell builds a flattened detail list and opens
 * CommonDetailRecycleViewActivity with it. Refresh, load-more and the error rollback all share and
 * change pageIndex.
 */
package com.sytalix.hdpro.tabfirst.applycard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.common.model.DataViewItem
import com.sytalix.hdpro.common.model.DataViewType
import com.sytalix.hdpro.main.view.CommonDetailRecycleViewActivity
import com.sytalix.hdpro.tabsecond.model.Body.BodyUserId
import com.sytalix.hdpro.tabsecond.model.PerformanceDetailNew
import com.sytalix.hdpro.tabsecond.view.adapter.PerformanceDetailByDateAdapter
import com.sytalix.hdpro.tabsecond.view.adapter.PerformanceDetailByDateUserAdapter
import com.sytalix.hdpro.tabthree.model.TeamMember
import com.sytalix.hdpro.tabthree.model.body.BodyAddressBookList
import com.alibaba.fastjson.JSON
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.AppSession
import kotlinx.android.synthetic.main.activity_apply_card_earnings.*
import java.io.Serializable

class ApplyCardEarningsActivity : MyBaseActivity(), PerformanceDetailByDateAdapter.OnDetailClickListener {

    private lateinit var categoryAdapter : PerformanceDetailByDateUserAdapter
    private lateinit var categoryContentAdapter : PerformanceDetailByDateAdapter

    /**
     * 1-based page number sent with each team request: reset to 1 on refresh, incremented on
     * load-more, decremented again on a failed load.
     */
    private var pageIndex = 1

    var pageSize = 20

    /**
     * Set only while it is still null, from the first list entry; neither refresh nor member taps
     * change it, so every later page-1 load re-requests earnings for this same id.
     */
    var selectedUserId : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_card_earnings)
        setTitleText("办卡业绩")

        categoryAdapter = PerformanceDetailByDateUserAdapter(this@ApplyCardEarningsActivity)
        lvCategory!!.adapter = categoryAdapter
        lvCategory!!.setOnItemClickListener { parent, view, position, id -> onCategoryItemClick(parent, view, position, id) }

        srlCategory!!.setOnRefreshListener { refreshLayout ->
            onRefresh(refreshLayout)
        }.setOnLoadMoreListener { refreshLayout ->
            onLoadMore(refreshLayout)
        }

        // This activity is registered as the detail-click listener, so cell taps in the content
        // list arrive at onDetailClick.
        categoryContentAdapter = PerformanceDetailByDateAdapter(this@ApplyCardEarningsActivity,1, this@ApplyCardEarningsActivity)
        lvCategoryContent!!.adapter = categoryContentAdapter

        // Only the first load shows the progress indicator; refresh and load-more pass false and
        // rely on the refresh layout's own indicator.
        loadTeamMembers(true)
    }

    /**
     * position selects the row and childPosition the cell within it, matching the nested list
     * shape parsed in loadEarningsByMonth.
     */
    override fun onDetailClick(position: Int, childPosition: Int) {
        val data = categoryContentAdapter.items
        val viewItemList = buildDetailItems(position, childPosition)

        var intent = Intent(this@ApplyCardEarningsActivity, CommonDetailRecycleViewActivity::class.java);
        val bundle = Bundle()
        val item = data[position][childPosition]
        bundle.putSerializable("title", item.title)
        bundle.putSerializable("value", item.value)
        // mutableListOf yields an ArrayList on the JVM, which implements Serializable, so this
        // cast succeeds.
        bundle.putSerializable("viewItemList", viewItemList as Serializable)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    /**
     * Flattens one cell's children into display rows. A child that has its own children becomes an
     * arrow row carrying them as childItem; any other child becomes a plain title/value row. For
     * example, children [A with 2 sub-items, B] give [A arrow row holding 2 rows, B plain row]. An
     * empty child list gives an empty result.
     */
    private fun buildDetailItems(position: Int,childPosition: Int) : MutableList<DataViewItem> {
        val data = categoryContentAdapter.items
        val itemList = mutableListOf<DataViewItem>()
        val item = data[position][childPosition] as PerformanceDetailNew

        // 根据指标的child值生成指标详情
        if (item.child.size > 0) {
            for (i in 0 until item.child.size) {
                val childItem = item.child[i]
                if (childItem.child.size > 0) {
                    val dataViewItem1 = DataViewItem(childItem.title, childItem.value, DataViewType.DataViewType_Arrow)

                    val childList = mutableListOf<DataViewItem>()
                    for (j in 0 until childItem.child.size) {
                        val childItem1 = childItem.child[j] as PerformanceDetailNew.ChildItem.ChildItem1
                        val childItem1DataViewItem1 = DataViewItem(childItem1.title, childItem1.value)
                        childList.add(childItem1DataViewItem1)
                    }

                    dataViewItem1.childItem = childList
                    dataViewItem1.childTitle = childItem.title
                    itemList.add(dataViewItem1)
                } else {
                    val dataViewItem1 = DataViewItem(childItem.title, childItem.value)
                    itemList.add(dataViewItem1)
                }
            }
        }

        return itemList
    }

    /**
     * Highlights the tapped member and reloads earnings with the loading indicator shown;
     * selectedUserId is left unchanged.
     */
    private fun onCategoryItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long){
        val data = categoryAdapter.items
        val model = data[position] as TeamMember
        categoryAdapter.setSelectedUserId(model.userId)

        val userId = model.userId
        loadEarningsByMonth(userId, true)
    }

    private fun onRefresh(refreshLayout: RefreshLayout){
        pageIndex = 1
        categoryAdapter.setSelectedUserId("-1")

        loadTeamMembers(false)
    }
    private fun onLoadMore(refreshLayout: RefreshLayout){
        // Page index advances before the request; on failure it is rolled back, so the next
        // load-more asks for the same page again.
        pageIndex++

        loadTeamMembers(false)
    }

    /**
     * The response's "list" field is parsed through ApplyCardEarningsTypeToken, which keeps the
     * nested generic type at runtime, so the items come back as PerformanceDetailNew rows rather
     * than plain maps.
     */
    private fun loadEarningsByMonth(userId: String, isShowLoading: Boolean){
        val body = BodyUserId(userId)

        RequestClient.getInstance().getApplyCardEarningsByMonth(body)
                .subscribe(object : ProgressSubscriber<Any>(context, isShowLoading){
                    override fun onNext(t: Any) {
                        // 解析json字符串
                        val jsonString = JSON.parseObject(t.toString())

                        val json = JSON.parseObject(jsonString.getString("list"), ApplyCardEarningsTypeToken().type) as MutableList<MutableList<PerformanceDetailNew>>

                        showCategoryContent(json)
                    }
                })
    }

    private fun loadTeamMembers(isShowLoading: Boolean){
        // Requests member page pageIndex with pageSize entries; the other arguments are fixed
        // values passed as they are.
        val body = BodyAddressBookList("", "01", "", pageIndex, pageSize)

        RequestClient.getInstance().getTeamWithSearch(body)
            .subscribe(object : ProgressSubscriber<Any>(context, isShowLoading){
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Undoes the increment from onLoadMore so the failed page is requested again;
                    // a failed page 1 leaves the index at 1.
                    if (pageIndex > 1) pageIndex--
                    srlCategory.finishRefresh().finishLoadMore()
                }
                override fun onNext(t: Any) {
                    // 解析json字符串
                    val jsonString = JSON.parseObject(t.toString())
                    val teamMemberList = JSON.parseArray(jsonString.getString("list"), TeamMember::class.java)

                    showTeamMembers(teamMemberList)

                }
            })
    }

    private fun showCategoryContent(json: MutableList<MutableList<PerformanceDetailNew>>){
        categoryContentAdapter.setItems(json)

        // 显示有数据/无数据
        if (categoryContentAdapter.getCount() > 0) {
            lvCategoryContent.setVisibility(View.VISIBLE)
            emptyDataViewForContent.setVisibility(View.GONE)
        } else {
            lvCategoryContent.setVisibility(View.GONE)
            emptyDataViewForContent.setVisibility(View.VISIBLE)
        }
    }

    fun showTeamMembers(teamMemberList: List<TeamMember>?){
        srlCategory.finishRefresh()
        // A page shorter than pageSize marks the end, e.g. 15 of 20 disables further load-more.
        // The !! throws if parsing returned null.
        if (teamMemberList!!.size < pageSize) {
            srlCategory.finishLoadMoreWithNoMoreData()
        } else {
            srlCategory.finishLoadMore()
        }
        // Page 1 replaces the whole list and puts the signed-in user first, so index 0 is that
        // user after every refresh; later pages are appended.
        if (pageIndex == 1) {
            val teamMember = TeamMember()
            teamMember.userId = AppSession.getInstance().getUser().id
            teamMember.userName = "我的业绩"
            var memberList = java.util.ArrayList<TeamMember>()
            memberList.add(teamMember)
            memberList.addAll(teamMemberList)

            categoryAdapter.setItems(memberList)
        } else {
            categoryAdapter.addItems(teamMemberList)
        }

        val data = categoryAdapter.items
        if (data != null && data.size > 0){
            lvCategory.setVisibility(View.VISIBLE)
            emptyDataView.setVisibility(View.GONE)
            // Because the signed-in user is prepended on page 1, the default selection is that
            // user's id.
            if (selectedUserId === null) {
                selectedUserId = (categoryAdapter.getItem(0) as TeamMember).userId
            }

            // Earnings are requested only on page 1 and only for a non-empty id; load-more pages
            // leave the content pane as it is.
            if (selectedUserId!!.length > 0 && pageIndex == 1) {
                loadEarningsByMonth(selectedUserId!!, false)
            }
        }else{
            lvCategory.setVisibility(View.GONE)
            emptyDataView.setVisibility(View.VISIBLE)
        }
    }
}

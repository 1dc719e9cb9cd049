/*
 * Shows a paged list of Company records from getPosJhList, using the createTime of the last loaded
 * item as the cursor for the next page. Pull-to-refresh clears the cursor before loading, while
 * load-more keeps it. applyResults then either replaces or appends the items, depending on whether
 * the cursor is empty. The list is refreshed again when the registered broadcast action arrives or
 * when the detail screen returns RESULT_OK.
 */
package app.selvera.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import app.base.fragment.BaseFragment
import butterknife.ButterKnife
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.tabfirst.company.CompanyPos1DetailActivity
import com.sytalix.hdpro.tabfirst.company.adapter.CompanyPos1Adapter
import com.sytalix.hdpro.tabfirst.model.Company
import com.sytalix.hdpro.tabfirst.model.body.BodyPosJhList
import com.alibaba.fastjson.JSON
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_merchant_reg_m.*
import org.json.JSONException
import org.json.JSONObject

class PosListFragment : BaseFragment() {

    /**
     * Paging cursor. Empty means the first page; otherwise it holds the createTime of the last
     * item shown and is sent as the first field of the request body.
     */
    private var lastCreateTime = ""

    /**
     * Sent as the page size and also compared with each response's size to decide whether
     * load-more stays enabled.
     */
    private val pageSize = 20

    private var listAdapter: CompanyPos1Adapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_merchant_reg_m, null)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }


    private fun setupViews() {


        listAdapter = CompanyPos1Adapter(activity, null)
        listView.adapter = listAdapter

        refreshLayout.setOnRefreshListener { refreshLayout -> refreshFromStart(refreshLayout) }
            .setOnLoadMoreListener { refreshLayout -> loadMore(refreshLayout) }




        // Only this first load passes true for showProgress; refreshes and load-more pass false.
        loadData(true)

        listView.setOnItemClickListener { parent, view, position, id -> onItemClick(parent, view, position, id) }
    }


    private fun refreshFromStart(refreshLayout: RefreshLayout?) {
        // Clearing the cursor first makes applyResults replace the list instead of appending to
        // it.
        lastCreateTime = ""
        loadData(false)
    }


    private fun loadMore(refreshLayout: RefreshLayout?) {
        loadData(false)
    }


    private fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val intent = Intent(activity, CompanyPos1DetailActivity::class.java)
        intent.putExtra("extraInfo", listAdapter?.getItem(position) as Company?)
        // onActivityResult checks only resultCode, so any RESULT_OK return triggers a refresh,
        // whatever the request code.
        startActivityForResult(intent, 99)
    }


    private fun loadData(showProgress: Boolean) {

        printLog("SelveRaMFragment  MPOS~~~~~~~~~~~~~~~~~")
        RequestClient.getInstance().getPosJhList(
            BodyPosJhList(
                lastCreateTime,
                pageSize.toString(),""))
        .subscribe(object : ProgressSubscriber<Any>(activity, showProgress) {
            override fun onNext(`object`: Any) {
                try {
                    // The response must hold a "list" array and a "totalCount" int. On a
                    // JSONException the stack trace is printed and applyResults is not reached.
                    val jsonObject = JSONObject(`object`.toString())
                    val jsonArray = jsonObject.getJSONArray("list")
                    val list1 = JSON.parseArray(jsonArray.toString(), Company::class.java)
                    val totalCount = jsonObject.getInt("totalCount")
                    applyResults(list1, totalCount)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Both indicators are finished, because the failed call could have come from either a
            // refresh or a load-more.
            override fun onError(e: Throwable) {
                super.onError(e)
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        })
    }


    private fun applyResults(list: List<Company>?, totalCount: Int) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // The cursor is checked before it is advanced below, so an empty cursor here still means
        // this response is the first page.
        if (lastCreateTime == "") {
            listAdapter?.setItems(list)
            listView.smoothScrollToPosition(0)
        } else {
            listAdapter?.addItems(list)
        }
        // The cursor advances only when items arrived, so an empty page leaves the next request
        // unchanged.
        if (list!!.isNotEmpty()) {
            lastCreateTime = list[list.size - 1].createTime
        }
        // A full page keeps load-more on. For example, 20 items with totalCount 45 enable it,
        // while 13 items disable it.
        if (list.size == pageSize && list.size <= totalCount) {
            refreshLayout.setEnableLoadMore(true)
        } else {
            refreshLayout.setEnableLoadMore(false)
        }
        // Uses the adapter's total after the update, so appended pages count too, but tvCount
        // shows the server's totalCount.
        if (listAdapter?.count!! > 0) {
            topView.visibility = View.VISIBLE
            tvCount.text = totalCount.toString()
            listView.visibility = View.VISIBLE
            emptyDataView.visibility = View.GONE
        } else {
            tvCount.text = "0"
            listView.visibility = View.GONE
            emptyDataView.visibility = View.VISIBLE
        }
    }

    override fun getActions(): List<String> {
        val list: MutableList<String> = ArrayList()
        list.add("action_refresh_merchant_m_pos")
        return list
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "action_refresh_merchant_m_pos") {
            // autoRefresh goes through the refresh listener, which resets the cursor in
            // refreshFromStart.
            refreshLayout.autoRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh()
        }
    }
}

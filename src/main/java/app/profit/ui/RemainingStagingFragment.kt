/*
 * Shows a paged list of staging bills for one status and date range, and writes the total count
 * into the host activity's tvTotal while this page is visible. createAdapter reads the "type" and
 * "date" arguments set by create into the status and date fields, so it must run before loadData,
 * which sends those fields with page and pageSize. Each response is parsed with fastjson:
 * totalCount is stored and shown, and list becomes CommonBillBean rows for ApplyRecordAdapter.
 * setDateRange swaps the dates and starts a refresh, and the visibility hint decides when the
 * stored total reaches the shared view.
 */
package app.profit.ui

import android.os.Bundle
import android.widget.TextView
import app.staging.adapter.ApplyRecordAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.main.view.MyBaseRecycleViewFragment
import com.sytalix.hdpro.tabfirst.model.CommonBillBean
import com.sytalix.hdpro.tabfirst.model.body.BodyRemainingStaging
import com.sytalix.hdpro.tabfirst.profit.RemainingStagingDetailActivity
import base.adapter.BaseRecyclerAdapter

/**
 * 分期列表
 */
class RemainingStagingFragment : MyBaseRecycleViewFragment() {
    /**
     * Looked up in the host activity on every access, so it is null when the fragment is detached
     * or that layout has no tvTotal.
     */
    private val tvTotal: TextView? get() = activity?.findViewById(R.id.tvTotal)
    private lateinit var _status: String
    /**
     * Holds the last response's total so setUserVisibleHint can show it when the page later
     * becomes visible.
     */
    private var totalCount = ""
    private lateinit var _sDate: String
    private lateinit var _eDate: String
    private var userVisible = false

    override fun onItemClick(data: Any?, position: Int) {
        val bean = data as CommonBillBean
        // Rows whose advanceStatus is "03" do not open the detail screen.
        if (bean.advanceStatus != "03") {
            RemainingStagingDetailActivity.start(requireActivity(), bean.pkid)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        RequestClient.getInstance().getRemainingStagingList(
            BodyRemainingStaging(
                _status,
                _sDate,
                _eDate,
                page.toString(),
                pageSize.toString()
            )).subscribe(object : ProgressSubscriber<Any>(activity, isRefresh) {
            override fun onNext(t: Any) {
                // Expects an object with the keys totalCount and list.
                val json = com.alibaba.fastjson.JSON.parseObject(t.toString())
                totalCount = json.getString("totalCount")
                updateTotalView()
                val list = com.alibaba.fastjson.JSON.parseArray(json.getString("list"),
                    CommonBillBean::class.java)
                setListData(list)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                onLoadFailed()
            }
        })
    }

    override fun onEmptyHook() {

    }

    /**
     * Also fills _status and the dates from the arguments. For example, create(0, d) gives status
     * "02" with start and end both d. The !! calls throw if "date" is missing.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        _status = if (arguments?.getInt("type") == 0) {
            "02"
        } else {
            "04"
        }
        _sDate = arguments?.getString("date")!!
        _eDate = arguments?.getString("date")!!
        return ApplyRecordAdapter()
    }

    private fun updateTotalView() {
        if (userVisible) {
            tvTotal?.text = totalCount
        }
    }

    fun setDateRange(startDate: String, endDate: String) {
        _sDate = startDate
        _eDate = endDate
        // The dates are stored before the refresh starts, so the next loadData sends the new
        // range.
        mRefreshLayout.autoRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A response that arrives while the page is hidden only stores totalCount. It is shown
        // here once the page becomes visible.
        userVisible = isVisibleToUser
        if (userVisible) {
            updateTotalView()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_remaining_staging
    }

    companion object {
        /**
         * The arguments set here are read in createAdapter; the total is written to the host
         * activity's tvTotal.
         */
        fun create(type: Int, date: String): RemainingStagingFragment {
            val fragment = RemainingStagingFragment()
            val arguments = Bundle()
            arguments.putInt("type", type)
            arguments.putString("date", date)
            fragment.arguments = arguments
            return fragment
        }
    }
}

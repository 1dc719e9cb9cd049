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
import h.b.a.a
import h.d0.a.b.b.j_2
import kotlinx.android.synthetic.main.fragment_merchant_reg_m.*
import org.json.JSONException
import org.json.JSONObject

class PosListFragment : BaseFragment() {

    /**
     * Paging cursor: empty means the first page; otherwise the createTime of the last item already
     * shown, sent to fetch the next page.
     */
    private var lastCreateTime = ""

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


        listAdapter = CompanyPos1Adapter(hostActivity, null)
        listView.adapter = listAdapter

        // Pull-to-refresh clears the cursor so the request starts over; load-more keeps it and
        // appends.
        refreshLayout.j0 { refreshLayout -> refreshFromStart(refreshLayout) }
            .S { refreshLayout -> loadMore(refreshLayout) }




        // Only the first load shows the progress UI; refresh and load-more rely on the refresh
        // layout's own indicator.
        loadData(true)

        listView.setOnItemClickListener { parent, view, position, id -> onItemClick(parent, view, position, id) }
    }


    private fun refreshFromStart(refreshLayout: j_2?) {
        lastCreateTime = ""
        loadData(false)
    }


    private fun loadMore(refreshLayout: j_2?) {
        loadData(false)
    }


    private fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val intent = Intent(hostActivity, CompanyPos1DetailActivity::class.java)
        intent.putExtra("extraInfo", listAdapter?.getItem(position) as Company?)
        // Request code 99; an OK result triggers a full refresh in onActivityResult.
        startActivityForResult(intent, 99)
    }


    private fun loadData(showProgress: Boolean) {

        printLog("SelveRaMFragment  MPOS~~~~~~~~~~~~~~~~~")
        RequestClient.getInstance().getPosJhList(
            BodyPosJhList(
                lastCreateTime,
                pageSize.toString(),""))
        .b(object : ProgressSubscriber<Any>(hostActivity, showProgress) {
            override fun onNext(`object`: Any) {
                try {
                    val jsonObject = JSONObject(`object`.toString())
                    val jsonArray = jsonObject.getJSONArray("list")
                    val list1 = a.r(jsonArray.toString(), Company::class.java)
                    val totalCount = jsonObject.getInt("totalCount")
                    // Parse failures are only logged, so the refresh layout's indicators are not
                    // finished on a bad response.
                    applyResults(list1, totalCount)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }


    private fun applyResults(list: List<Company>?, totalCount: Int) {
        refreshLayout.M()
        refreshLayout.f()
        // The cursor is still the one used for this request, so empty means a first page that
        // replaces the list; otherwise the page is appended.
        if (lastCreateTime == "") {
            listAdapter?.e(list)
            listView.smoothScrollToPosition(0)
        } else {
            listAdapter?.a(list)
        }
        if (list!!.isNotEmpty()) {
            // Advance the cursor only when rows came back, so an empty page leaves it unchanged.
            lastCreateTime = list[list.size - 1].createTime
        }
        // A full page suggests more data, e.g. 20 rows of 45 total enables load-more; a short page
        // disables it.
        if (list.size == pageSize && list.size <= totalCount) {
            refreshLayout.h0(true)
        } else {
            refreshLayout.h0(false)
        }
        // Decided by the adapter's total count, not this page, so an empty later page keeps the
        // list visible.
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

    override fun getReceiverActions(): List<String> {
        val list: MutableList<String> = ArrayList()
        list.add("action_refresh_merchant_m_pos")
        return list
    }

    override fun onReceiveBroadcast(context: Context?, intent: Intent?) {
        if (intent?.action == "action_refresh_merchant_m_pos") {
            // Triggers the refresh layout's refresh, which resets the cursor through
            // refreshFromStart.
            refreshLayout.y()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            refreshLayout.y()
        }
    }
}

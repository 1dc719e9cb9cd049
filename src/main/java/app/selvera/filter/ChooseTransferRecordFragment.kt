/*
 * Lets the user pick one transfer record from a paged, pull-to-refresh list and pass the choice on
 * through a broadcast. setupViews wires the adapter and the refresh and load-more listeners, then
 * starts the first load. loadRecords sends the current page with the product and order filters,
 * clears every selection flag and gives the page to showRecords. showRecords replaces or appends
 * the rows and picks between the list and the empty view. The selection lives in each bean's
 * isSelect flag. The Next button is enabled once a row is tapped and disabled again whenever page
 * 1 reloads.
 */
package app.selvera.filter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseFragment
import app.util.ClipboardUtils
import base.adapter.BaseRecyclerAdapter
import base.util.BroadcastUtils
import com.alibaba.fastjson.JSON
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.tabfirst.model.ChooseTransferRecordBean
import com.sytalix.hdpro.tabfirst.model.GiftTypeBean
import com.sytalix.hdpro.tabfirst.model.body.BodyChooseTransferRecord
import com.sytalix.hdpro.tabfirst.terminalManage.adapter.ChooseTransferRecordAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ChooseTransferRecordFragment : BaseFragment() {

    private var serviceUserId: String? = null
    private var serviceUserName: String? = null

    private var adapter: ChooseTransferRecordAdapter? = null
    /**
     * Filled by loadGiftTypes; it stays null until that request succeeds.
     */
    private var giftTypes: MutableList<GiftTypeBean>? = null
    /**
     * Also the threshold for the end of the list: a page shorter than this marks the data as
     * exhausted.
     */
    private val pageSize = 20
    /**
     * Advanced by load-more before the request is sent, and stepped back in onError when that
     * request fails.
     */
    private var page = 1

    /**
     * Both filters start empty and go into every request body unchanged.
     */
    private var filterProduct: String? = ""
    private var filterOrder: String? = ""

    companion object {

        @JvmStatic
        fun newInstance(): ChooseTransferRecordFragment {
            return ChooseTransferRecordFragment()
        }
    }

    private fun showRecords(list: List<ChooseTransferRecordBean>, count: Int) {
        // Shows the server total, not the number of rows loaded so far.
        requireView().findViewById<TextView>(R.id.tvCount).text = ClipboardUtils.formatWithSuffix(count.toString() + " 条", 1)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        // With pageSize 20, a page of 13 rows stops further load-more, while a page of exactly 20
        // leaves it open, even if that page was the last one.
        if (list.size < pageSize) requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .finishLoadMoreWithNoMoreData()
        else
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        // Page 1 replaces the rows, so a refresh drops both the old data and the old selection.
        if (page == 1)
            adapter!!.setDatas(list)
        else {
            // -1 means the total is unknown, so the page is always appended
            if (count != -1) {
                // Appends only while the total is above what is already shown. With count 45 and
                // 40 rows, the page is added; with 45 rows it is dropped, which keeps a repeated
                // page out of the list.
                if (count > adapter!!.datas.size) {
                    adapter!!.addDatas(list)
                }
            } else {
                adapter!!.addDatas(list)
            }
        }

        // Picks the empty view whenever the adapter has no rows, which includes a first page that
        // came back empty.
        if (adapter != null && adapter!!.datas != null && adapter!!.datas.size > 0) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.emptyDataView).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            requireView().findViewById<View>(R.id.emptyDataView).visibility = View.VISIBLE
        }
    }


    private fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
        adapter = ChooseTransferRecordAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Single choice: every row is cleared before the tapped one is marked, so only one bean
        // has isSelect set after a tap.
        adapter!!.setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<Any?> { _, _, position ->
            for (chooseTransferRecordBean in adapter!!.datas) {
                chooseTransferRecordBean.isSelect = false
            }
            adapter!!.datas[position].isSelect = true
            // Redraws every row, because the row that lost its selection can be anywhere in the
            // list.
            adapter!!.notifyDataSetChanged()

            // Enables the Next button and gives it its active colors; loadRecords undoes this when
            // page 1 reloads.
            requireView().findViewById<ShapeTextView>(R.id.stvTwoNext).isEnabled = true
            requireView().findViewById<ShapeTextView>(R.id.stvTwoNext).shapeDrawableBuilder.setSolidColor(
                Color.parseColor(
                    "#0080FE"
                )
            ).intoBackground()
            requireView().findViewById<ShapeTextView>(R.id.stvTwoNext).textColorBuilder.setTextColor(Color.WHITE).intoTextColor()
        })
        adapter!!.setCashBackListener { bean, position ->
            val i = Intent()
            i.putExtra("recordId", adapter!!.datas[position].id)
            i.putExtra("recordName", adapter!!.datas[position].productName)
            i.putExtra("listJson", JSON.toJSONString(bean))

        }
        // A refresh goes back to page 1; load-more increments page before the request and relies
        // on onError to roll it back.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { _ ->
            page = 1
            loadRecords(false)
        }.setOnLoadMoreListener { _ ->
            page++
            loadRecords(false)
        }
        // The first load shows the progress dialog; later refreshes and load-more calls pass
        // false.
        loadRecords(true)
        loadGiftTypes()

        requireView().findViewById<ShapeTextView>(R.id.stvTwoTop).setOnClickListener {
            var bundle = Bundle()
            bundle.putString("topPage", "1")
            // Sends the "topPage" value "1" under action_change_top_page; whoever receives that
            // broadcast acts on it.
            BroadcastUtils.send(context,"action_change_top_page",bundle)
        }

        requireView().findViewById<ShapeTextView>(R.id.stvTwoNext).setOnClickListener {
            // Carries "nextFragment" as "3", plus the selected record's id, name and order number
            // when a row is selected.
            var bundle = Bundle()
            bundle.putString("nextFragment","3")
            // Scans every row; if more than one were selected, the last one would win, and with
            // none selected only "nextFragment" is sent.
            for (chooseTransferRecordBean in adapter!!.datas) {
                if (chooseTransferRecordBean.isSelect) {
                    bundle.putString("recordId",chooseTransferRecordBean.id)
                    bundle.putString("recordName",chooseTransferRecordBean.productName)
                    bundle.putString("orderNum",chooseTransferRecordBean.orderNum)
                }
            }
            BroadcastUtils.send(context,"action_change_first_page",bundle)
        }

    }

    private fun loadRecords(showDialog: Boolean) {

        // The page and page size go to the server as strings.
        val body = BodyChooseTransferRecord(
            filterProduct,
            filterOrder, "" + page, "" + pageSize
        )
        val observable = RequestClient.getInstance().getChooseTransferRecordList(body)
        observable.subscribe(object : ProgressSubscriber<Any>(activity, showDialog) {
            override fun onNext(o: Any) {
                if (page == 1) {
                    // A new first page arrives with every flag cleared, so the Next button is
                    // disabled and greyed to match.
                    requireView().findViewById<ShapeTextView>(R.id.stvTwoNext).isEnabled = false
                    requireView().findViewById<ShapeTextView>(R.id.stvTwoNext).shapeDrawableBuilder.setSolidColor(
                        Color.parseColor("#1f222222")
                    ).intoBackground()
                    requireView().findViewById<ShapeTextView>(R.id.stvTwoNext).textColorBuilder.setTextColor(
                        Color.parseColor(
                            "#40222222"
                        )
                    ).intoTextColor()
                }
                val jsonResp = JSON.parseObject(o.toString())
                val result = JSON.parseArray<ChooseTransferRecordBean>(
                    jsonResp.getString("list"),
                    ChooseTransferRecordBean::class.java
                )
                // Resets selection on every incoming bean, so a freshly loaded page never shows a
                // row as selected.
                for (chooseTransferRecordBean in result) {
                    chooseTransferRecordBean.isSelect = false
                }

                // getIntValue yields 0 when "totalCount" is missing, and with a count of 0,
                // showRecords never appends pages after the first.
                val count = jsonResp.getIntValue("totalCount")
                showRecords(result, count)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Steps back a failed load-more so the next attempt asks for the same page again;
                // page 1 stays at 1.
                if (page > 1) page--
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                // Keeps the rows that were already loaded visible after a failure and shows the
                // empty view only if there are none.
                if (adapter != null && adapter!!.datas != null && adapter!!.datas.size > 0) {
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.emptyDataView).visibility = View.GONE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    requireView().findViewById<View>(R.id.emptyDataView).visibility = View.VISIBLE
                }
            }
        })
    }

    private fun loadGiftTypes() {
        // Runs without a progress dialog.
        val observable = RequestClient.getInstance().giftType
        observable.subscribe(object : ProgressSubscriber<CommonListBean<GiftTypeBean>>(activity, false) {
            override fun onNext(giftTypeBeans: CommonListBean<GiftTypeBean>) {
                giftTypes = giftTypeBeans.list
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here rather than in onCreateView, because setupViews calls requireView, which needs
        // the view created in onCreateView.
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values stay null when the fragment has no arguments, as with newInstance.
        arguments?.let { bundle ->
            serviceUserId = bundle.getString("serviceUserId")
            serviceUserName = bundle.getString("serviceUserName")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_choose_transfer_record, container, false)
        return view

    }

}

/*
 * Money-priced twin of PosGoodsFragment: the same two-column Pos grid, refresh and empty
 * placeholder, loaded from the same request with the showType argument and the current
 * selectedType. It differs in listening for action_select_type_st and in opening detail with
 * showMoney true plus the showType argument. onActivityCreated wires the grid and runs the first
 * load, onReceive updates selectedType and reloads, and loadPosList fills the adapter or shows the
 * empty view.
 */
package app.goods.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.fragment.BaseFragment
import app.shop.adapter.PosGridAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.tabfirst.model.Pos
import com.sytalix.hdpro.tabfirst.model.body.BodyBroad
import com.sytalix.hdpro.tabfirst.pos.GoodsDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alibaba.fastjson.JSON

class PosMoneyGoodsFragment : BaseFragment() {
    /**
     * Same screen as PosGoodsFragment, but scoreMode = false shows money prices.
     */
    private val posAdapter by lazy { PosGridAdapter(scoreMode = false) }
    /**
     * Filter type sent with every request; it stays empty until an action_select_type_st broadcast
     * sets it.
     */
    private var selectedType: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = posAdapter
        posAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as Pos
            val intent = Intent(activity, GoodsDetailActivity::class.java)
            intent.putExtra("code", bean.productCode)
            // Money prices are requested for the detail screen, and the same showType argument
            // used for the list request is forwarded with it.
            intent.putExtra("showMoney", true)
            intent.putExtra("showType", arguments?.getString("showType"))
            startActivity(intent)
        }

        // Load-more is off; every load replaces the whole list, and refresh re-sends the current
        // selectedType without a progress dialog.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            loadPosList(false, selectedType)
        }

        loadPosList(true, selectedType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_pos_home, null)
        return rootView
    }

    /**
     * Registers interest in the single action that onReceive handles.
     */
    override fun getActions(): List<String>? {
        val actions: MutableList<String> = ArrayList()
        actions.add("action_select_type_st")
        return actions
    }

    override fun onReceive(context: Context?, intent: Intent) {
        val action = intent.action
        if (action != null && action == "action_select_type_st") {
            // A missing type extra falls back to an empty filter before the reload.
            selectedType = intent.getStringExtra("type") ?: ""
            loadPosList(true, selectedType)
        }
    }

    fun loadPosList(showProgress: Boolean, type: String) {
        // showType is read from the arguments on each call and is null if none were set.
        val body = BodyBroad(arguments?.getString("showType"), type)
        RequestClient.getInstance().getBroadHeadingList(body)
            .subscribe(object: ProgressSubscriber<Any>(activity, showProgress) {
                override fun onNext(pos: Any) {
                    // Drop responses that arrive after the view is destroyed, since requireView
                    // would throw.
                    if (this@PosMoneyGoodsFragment.view == null) return
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()

                    // the response's "list" field is mapped to Pos items
                    val posList = JSON.parseArray(JSON.parseObject(pos.toString()).getString("list"), Pos::class.java)
                    // setList replaces the data, and the check below reads it afterwards, so an
                    // empty list shows the empty view.
                    posAdapter.setList(posList)
                    if (posAdapter == null || posAdapter.data.size <= 0) {
                        requireView().findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
                        requireView().findViewById<View>(R.id.emptyDataView).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.emptyDataView).visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Errors stop only the refresh spinner, leaving earlier data and view
                    // visibility as they were; the safe call does nothing once the view is gone.
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                }
            })
    }
}

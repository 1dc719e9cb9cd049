/*
 * Shows a two-column grid of score-priced Pos goods with pull-to-refresh and an empty placeholder.
 * onActivityCreated wires the grid, the click handler and the refresh listener and runs the first
 * load; loadPosList requests the list for the showType argument and the current selectedType.
 * getActions subscribes the fragment to one broadcast action, and onReceive stores the chosen type
 * from it and reloads, so later refreshes keep using that type.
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

class PosGoodsFragment : BaseFragment() {
    /**
     * Lazy so the adapter is built on first use; scoreMode = true marks this list as the
     * score-priced variant.
     */
    private val posAdapter by lazy { PosGridAdapter(scoreMode = true) }
    /**
     * Category filter sent with every request; it stays empty until an action_select_type_jf
     * broadcast supplies one.
     */
    private var selectedType: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = posAdapter
        // Opens goods detail for the tapped item's productCode with showMoney set to false.
        posAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as Pos
            val intent = Intent(activity, GoodsDetailActivity::class.java)
            intent.putExtra("code", bean.productCode)
            intent.putExtra("showMoney", false)
            startActivity(intent)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // Pull refresh keeps the current selectedType and shows no progress dialog.
            loadPosList(false, selectedType)
        }

        loadPosList(true, selectedType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_pos_home, null)
        return rootView
    }

    /**
     * Lists the one action this fragment handles in onReceive.
     */
    override fun getActions(): List<String>? {
        val actions: MutableList<String> = ArrayList()
        actions.add("action_select_type_jf")
        return actions
    }

    override fun onReceive(context: Context?, intent: Intent) {
        val action = intent.action
        if (action != null && action == "action_select_type_jf") {
            // A missing type extra becomes an empty filter; the reload then runs with progress
            // shown, like the first load.
            selectedType = intent.getStringExtra("type") ?: ""
            loadPosList(true, selectedType)
        }
    }

    fun loadPosList(showProgress: Boolean, type: String) {
        // showType comes from the fragment arguments and is null when there are none.
        val body = BodyBroad(arguments?.getString("showType"), type)
        RequestClient.getInstance().getBroadHeadingList(body)
            .subscribe(object: ProgressSubscriber<Any>(activity, showProgress) {
                override fun onNext(pos: Any) {
                    // Responses that land after the view is gone are ignored, since requireView
                    // would throw.
                    if (this@PosGoodsFragment.view == null) return
                    // Both refresh and load-more are finished, though load-more is disabled in
                    // onActivityCreated.
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()

                    // the response's "list" field is mapped to Pos items
                    val posList = JSON.parseArray(JSON.parseObject(pos.toString()).getString("list"), Pos::class.java)
                    // setList replaces the adapter data; the visibility check reads the data after
                    // that, so an empty response shows the empty view.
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
                    // On failure only the refresh spinner is stopped; list data and empty-view
                    // state stay as they were, and the safe call skips this once the view is gone.
                    super.onError(e)
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                }
            })
    }
}

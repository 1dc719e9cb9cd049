/*
 * Shows a two-column staggered grid of merchandise fetched from the server, with pull-to-refresh
 * and an empty-data placeholder. onCreateView inflates the layout, then onActivityCreated calls
 * setupViews, which wires the list, the refresh listener and the click handler and starts the
 * first load. loadMerchandise sends the request and passes the response list to showMerchandise,
 * which swaps the adapter data and toggles between the list and the empty view. Tapping a card
 * opens the detail screen for that item.
 */
package app.goods.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.fragment.BaseFragment
import app.shop.adapter.MerchandiseAdapter
import butterknife.ButterKnife
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.tabfirst.merchandise.MerchandiseDetailActivity
import com.sytalix.hdpro.tabfirst.model.MerchandiseList
import com.sytalix.hdpro.tabfirst.model.body.BodyMerchandiseList
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class MerchandiseFragment : BaseFragment() {

    /**
     * Created in setupViews; it is null until then, which is why showMerchandise checks it.
     */
    private var merchandiseAdapter: MerchandiseAdapter? = null

    private fun setupViews() {
        merchandiseAdapter = MerchandiseAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = merchandiseAdapter
        // Load-more is off; each load replaces the whole list through setList.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            loadMerchandise(false)
        }
        // The first load shows a progress indicator; later pull-to-refresh loads pass false.
        loadMerchandise(true)
        merchandiseAdapter!!.setOnItemClickListener(object: OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean: MerchandiseList = adapter.getItem(position) as MerchandiseList
                val intent = Intent(activity, MerchandiseDetailActivity::class.java)
                // The merchandise id travels under the extra key orderId.
                intent.putExtra("orderId", bean.merchId)
                startActivity(intent)
            }

        })
    }

    private fun loadMerchandise(showProgress: Boolean) {
        val body = BodyMerchandiseList("", "", "20")
        RequestClient.getInstance().merchandiseList(body).subscribe(object: ProgressSubscriber<CommonListBean<MerchandiseList>>(activity, showProgress) {
            override fun onNext(objs: CommonListBean<MerchandiseList>) {
                // The response can arrive after the view is destroyed; requireView would then
                // throw, so the response is dropped.
                if (this@MerchandiseFragment.view == null) return
                showMerchandise(objs.list)
            }
        })
    }

    fun showMerchandise(merchList: List<MerchandiseList>?) {
        // Refresh is finished before the null check so the spinner stops even when the response
        // has no list.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        if (merchList == null) return
        merchandiseAdapter?.setList(merchList)
        // An empty list hides the grid and shows emptyDataView instead.
        if (merchandiseAdapter == null || merchandiseAdapter!!.data.size <= 0) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            requireView().findViewById<View>(R.id.emptyDataView).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.emptyDataView).visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the view is kept in rootView and bound with ButterKnife
        // before being returned.
        val view = inflater.inflate(R.layout.fragment_materiel_mall, null)
        rootView = view
        ButterKnife.bind(this, view)
        return view
    }
}

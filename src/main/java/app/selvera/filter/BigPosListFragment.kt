/*
 * Shows a paged list of BigPos records that can be narrowed by a typed keyword and by conditions
 * chosen in a ConditionDialog. Both inputs are stored in fields, and each reset page to 1 before
 * asking the refresh layout to refresh. loadData then merges the keyword, page and conditions into
 * one request. The dialog only exists after the search-parameter request succeeds, so the filter
 * button does nothing until then. A broadcast carrying action_refresh_merchant_big_pos also
 * triggers a refresh.
 */
package app.selvera.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import app.util.LoadingDialogUtils
import base.adapter.BaseRecyclerAdapter
import com.alibaba.fastjson.JSON
import com.hjq.shape.view.ShapeEditText
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.main.view.MyBaseRecycleViewFragment
import com.sytalix.hdpro.tabfirst.company.CompanyPos2DetailActivity
import com.sytalix.hdpro.tabfirst.company.adapter.CompanyPos2Adapter
import com.sytalix.hdpro.tabfirst.model.BigPos
import com.sytalix.hdpro.tabfirst.model.CommonSearchParamsBean
import com.sytalix.hdpro.tabfirst.model.body.BodySearchParam
import org.json.JSONException
import org.json.JSONObject

class BigPosListFragment : MyBaseRecycleViewFragment() {

    /**
     * Assigned only in loadSearchParams' success callback, so every use must check isInitialized
     * first.
     */
    private lateinit var conditionDialog: ConditionDialog

    /**
     * Replaced as a whole by the dialog callback, never merged with earlier picks; it starts
     * empty, so the first loads send no extra conditions.
     */
    private var conditions = HashMap<String, String>()

    /**
     * Sent as the "condition" request parameter; the empty default means no keyword filter.
     */
    private var keyword = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupSearch()
        loadSearchParams()
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_merchant_reg_b
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return CompanyPos2Adapter()
    }

    private fun setupSearch() {
        getView()!!.findViewById<ShapeEditText>(R.id.etCondition).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // Trimmed so that leading or trailing spaces do not turn into a different keyword.
                keyword = getView()!!.findViewById<ShapeEditText>(R.id.etCondition).text.toString().trim()
                // Set back to the first page before refreshing, so a new keyword never continues
                // from a later page of the old results.
                page = 1
                mRefreshLayout.autoRefresh()
                LoadingDialogUtils.hide(activity)
                // Returning true consumes the search action; any other IME action falls through as
                // unhandled.
                return@OnEditorActionListener true
            }
            false
        })

        getView()!!.findViewById<ImageView>(R.id.tvFilter).setOnClickListener {
            // Guards against a tap before the search parameters have arrived, and against stacking
            // a second show over a visible dialog.
            if (::conditionDialog.isInitialized && !conditionDialog.isShowing) {
                conditionDialog.show()
            }
        }

    }

    private fun loadSearchParams() {
        val body = BodySearchParam("01")
        val observable = RequestClient.getInstance().getSearchParamList(body)
        // Passes false to the subscriber, unlike loadData, which passes its showDialog flag.
        observable.subscribe(object : ProgressSubscriber<CommonListBean<CommonSearchParamsBean>>(activity, false) {
            override fun onNext(commonListBean: CommonListBean<CommonSearchParamsBean>) {
                conditionDialog = ConditionDialog(
                    requireActivity(),
                    commonListBean.list,
                    { conditions: HashMap<String, String> ->
                        page = 1
                        // Qualified with the fragment name because the lambda parameter has the
                        // same name as the field.
                        this@BigPosListFragment.conditions = conditions
                        mRefreshLayout.autoRefresh()
                    }
                )
            }
        })
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || intent.action == null)
            return
        val action = intent.action
        if (action == "action_refresh_merchant_big_pos") {
            mRefreshLayout.autoRefresh()
        }
    }

    override fun getActions(): List<String> {
        val actions: MutableList<String> = ArrayList<String>()
        actions.add("action_refresh_merchant_big_pos")
        return actions
    }

    override fun loadData(showDialog: Boolean) {
        val pageParams: HashMap<String, String> = HashMap<String, String>()
        pageParams["condition"] = keyword
        pageParams["page"] = "" + page
        pageParams["pageSize"] = "" + pageSize
        // Added last, so a dialog entry whose key is "condition", "page" or "pageSize" overrides
        // the value set above.
        pageParams.putAll(conditions)
        val observable = RequestClient.getInstance().getBigPosListNew(pageParams)
        observable.subscribe(object : ProgressSubscriber<Any>(activity, showDialog) {
            override fun onNext(objs: Any) {
                try {
                    val jObject = JSONObject(objs.toString())
                    // The response is read back from its string form and must have a "list" array
                    // and an integer "totalCount".
                    val companyBigPosBeans: List<BigPos> = JSON.parseArray<BigPos>(
                        jObject.getJSONArray("list").toString(),
                        BigPos::class.java
                    )
                    val count: Int = jObject.getInt("totalCount")
                    // Shows the server's total, not the size of this page. With pageSize 20 and
                    // totalCount 57, for example, page 1 shows 57 while 20 rows load.
                    getView()!!.findViewById<TextView>(R.id.tvCount).text = count.toString()
                    setListData(companyBigPosBeans)
                } catch (e: JSONException) {
                    // A malformed body is only logged; neither setListData nor onLoadFailed runs,
                    // so the list keeps its previous state.
                    e.printStackTrace()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                onLoadFailed()
            }
        })
    }

    override fun onItemClick(o: Any?, i: Int) {
        // Assumes every item the adapter hands back is a BigPos; any other type throws
        // ClassCastException here.
        CompanyPos2DetailActivity.start(activity, o as BigPos)
    }
}

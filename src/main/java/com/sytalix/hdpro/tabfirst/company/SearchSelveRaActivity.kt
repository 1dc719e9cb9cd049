/*
 * Searches for BigPos records by a keyword and shows them in a list with paging, pull-to-refresh
 * and load-more enabled. Pressing the keyboard's search action stores the trimmed keyword in the
 * shared ConditionCache, resets page to 1 and requests a list. The request sends the keyword, the
 * page values and any cached filter parameters, and the "list" array of the reply is handed to
 * setListData. Tapping a row opens CompanyPos2DetailActivity, and the
 * "action_refresh_merchant_big_pos" action triggers an automatic refresh.
 */
package com.sytalix.hdpro.tabfirst.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import app.selvera.filter.ConditionCache
import app.util.LoadingDialogUtils
import com.hjq.shape.view.ShapeEditText
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.main.view.MyBaseRecycleViewActivity
import com.sytalix.hdpro.tabfirst.company.adapter.CompanyPos2Adapter
import com.sytalix.hdpro.tabfirst.model.BigPos
import com.alibaba.fastjson.JSON
import base.adapter.BaseRecyclerAdapter
import app.utils.common.tool.ToastUtils
import org.json.JSONException
import org.json.JSONObject

class SearchSelveRaActivity : MyBaseRecycleViewActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_search_merchant_reg
    }

    override fun getPageTitle(): String {
        return ""
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> =
        CompanyPos2Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        refreshData()
    }

    private fun initViews() {
        mRefreshLayout.setEnableLoadMore(true)

        findViewById<ShapeEditText>(R.id.etCondition)
            .setOnEditorActionListener { view, i, keyEvent ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    val key = findViewById<ShapeEditText>(R.id.etCondition).text.toString()
                    // The keyword lives in ConditionCache rather than in this activity, and
                    // requestBigPosList reads it from there.
                    ConditionCache.setSelectedKey(key.trim())
                    page = 1
                    searchMerchant(true)
                    LoadingDialogUtils.hide(context)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
    }

    override fun getActions(): List<String> {
        val actions = mutableListOf<String>()
        actions.add("action_refresh_merchant_big_pos")
        return actions
    }

    override fun onItemClick(item: Any?, position: Int) {
        // Rows are BigPos objects, because setListData only ever receives the parsed BigPos list.
        val pos = item as BigPos
        CompanyPos2DetailActivity.start(context, pos)
    }

    fun searchMerchant(showProgress: Boolean) {
        // With an empty field the user only gets a hint toast and no request is sent.
        if (!isTextEmpty(findViewById<ShapeEditText>(R.id.etCondition))) {
            requestBigPosList(showProgress)
        } else {
            ToastUtils.show("请输入服务商的姓名或手机号")
        }
    }

    private fun requestBigPosList(showProgress: Boolean) {
        // putAll runs last, so a cached filter parameter with the same key overrides "condition",
        // "page" or "pageSize".
        val params = HashMap<String, Any>().apply {
            put("condition", ConditionCache.getSelectedKey())
            put("page", page.toString())
            put("pageSize", pageSize.toString())
            putAll(ConditionCache.getSelectedParams())
        }

        RequestClient.getInstance()
            .getBigPosListNew(params)
            .subscribe(object : ProgressSubscriber<Any>(context, showProgress) {
                override fun onNext(o: Any) {
                    try {
                        // Expects a JSON object with a "list" array. Bad JSON or a missing "list"
                        // throws JSONException, which is only printed, so the list is left as it
                        // was and onLoadFailed is not called.
                        val objects = JSONObject(o.toString())
                        val listString = objects.getJSONArray("list").toString()
                        val posList = JSON.parseArray(listString, BigPos::class.java)
                        setListData(posList)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // Network or server errors go through the subscriber's own handling first, and
                // then the list is told the load failed.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    onLoadFailed()
                }
            })
    }

    /**
     * Reacts only to the refresh action and does not pass any intent to the base class.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "action_refresh_merchant_big_pos") {
            mRefreshLayout.autoRefresh()
        }
    }
}

/*
 * Searches activation registration records by keyword and lets a tapped record be edited. A
 * keyboard search action sends the current keyword to the server and fills the list with the
 * parsed results. Tapping an item opens the edit screen for that record. When the edit screen
 * returns RESULT_OK, a refresh broadcast is sent and the search is run again with the text now in
 * the box, so the edited record shows its new values.
 */
package com.sytalix.hdpro.tabfirst.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import app.util.LoadingDialogUtils
import base.util.BroadcastUtils
import com.alibaba.fastjson.JSON
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfirst.company.adapter.CompanyPos1Adapter
import com.sytalix.hdpro.tabfirst.model.Company
import com.sytalix.hdpro.tabfirst.model.body.BodyPosJhList

/**
 * 搜索机具激活登记：按商户名称、商户号、手机号或机具SN查找。
 */
class SearchPosCompanyActivity : MyBaseActivity() {

    private lateinit var etKeyword: EditText
    private lateinit var listView: ListView
    private lateinit var emptyDataView: View
    /**
     * No list is passed in at creation; search fills the adapter later.
     */
    private val listAdapter: CompanyPos1Adapter by lazy { CompanyPos1Adapter(context, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_pos_company)
        setTitleText("搜索商户")
        etKeyword = findViewById(R.id.etKeyword)
        listView = findViewById(R.id.listView)
        emptyDataView = findViewById(R.id.emptyDataView)
        listView.adapter = listAdapter
        listView.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(context, CompanyPos1DetailActivity::class.java)
            intent.putExtra("extraInfo", listAdapter.getItem(position))
            // Request code 99 is not checked on return, so any RESULT_OK triggers the refresh
            // below.
            startActivityForResult(intent, 99)
        }
        etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                LoadingDialogUtils.hide(context)
                if (isTextEmpty(etKeyword)) {
                    // An empty input only shows this hint, and no request is sent.
                    showToast("请输入商户名称、商户号或机具SN")
                } else {
                    search()
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun search() {
        RequestClient.getInstance().getPosJhList(BodyPosJhList("", "100", getInputText(etKeyword)))
            .subscribe(object : ProgressSubscriber<Any>(context, true) {
                override fun onNext(o: Any) {
                    // As in the big POS search, the "list" field of the response JSON is parsed,
                    // here into Company items, and replaces the adapter contents.
                    val list = JSON.parseArray(JSON.parseObject(o.toString()).getString("list"), Company::class.java)
                    listAdapter.setItems(list)
                    listView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    emptyDataView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Sent before the new search, so other screens listening for this action can reload as
            // well.
            BroadcastUtils.send(context, "action_refresh_merchant_m_pos")
            search()
        }
    }
}

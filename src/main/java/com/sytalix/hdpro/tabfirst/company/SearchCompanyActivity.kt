/*
 * Searches big POS merchant records by device serial number, lists them, and opens the detail
 * screen for a tapped record. The search runs from the keyboard's search action, and an empty
 * input shows a hint instead of sending a request. Each result set replaces the whole list, and an
 * empty result swaps the list for the empty view.
 */
package com.sytalix.hdpro.tabfirst.company

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.company.request.CompanyRepository
import app.util.LoadingDialogUtils
import com.alibaba.fastjson.JSON
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfirst.company.adapter.CompanyPos2Adapter
import com.sytalix.hdpro.tabfirst.model.BigPos

/**
 * 按机具SN搜索大POS商户注册记录。
 */
class SearchCompanyActivity : MyBaseActivity() {

    private lateinit var etSerial: EditText
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyDataView: View
    private val listAdapter: CompanyPos2Adapter by lazy { CompanyPos2Adapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_company)
        setTitleText("搜索商户")
        etSerial = findViewById(R.id.etSerial)
        recyclerView = findViewById(R.id.recyclerView)
        emptyDataView = findViewById(R.id.emptyDataView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = listAdapter
        listAdapter.setOnItemClickListener { item, _, _ -> CompanyPos2DetailActivity.start(context, item) }
        etSerial.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Any loading dialog still showing is hidden before the input is checked.
                LoadingDialogUtils.hide(context)
                if (isTextEmpty(etSerial)) {
                    showToast("请输入机具SN")
                } else {
                    search()
                }
                // Returning true consumes the search action; every other editor action returns
                // false and keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun search() {
        // The callback result is turned back into text, and its "list" field is parsed as BigPos
        // items that replace the adapter's data.
        CompanyRepository(context).loadBigPosList(getInputText(etSerial), "", true) { o ->
            val list = JSON.parseArray(JSON.parseObject(o.toString()).getString("list"), BigPos::class.java)
            listAdapter.setDatas(list)
            recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            emptyDataView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}

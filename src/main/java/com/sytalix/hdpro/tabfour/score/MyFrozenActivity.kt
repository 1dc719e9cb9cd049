/*
 * Shows a frozen score total handed over by the caller and a list of frozen records fetched from
 * the server. onCreate sets up the views and attaches the adapter, then starts loadFrozenList. The
 * request's result fills the adapter and decides whether the list or an empty message is shown.
 */
package com.sytalix.hdpro.tabfour.score

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.score.FrozenScoreAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.common.model.CommonListBean
import com.sytalix.hdpro.tabfour.model.FrozenScoreListBean
import com.sytalix.hdpro.tabfour.model.body.BodyFrozenScoreList

/**
 * 冻结积分：冻结总数与每台机具的冻结记录。
 */
class MyFrozenActivity : MyBaseActivity() {

    /**
     * Created on first use, which is when onCreate attaches it to the RecyclerView.
     */
    private val adapter by lazy { FrozenScoreAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_frozen)
        setTitleText("冻结积分")
        // If the freezeScore extra is missing, the total shows 0.
        findViewById<TextView>(R.id.tvFreezeScore).text = intent.getStringExtra("freezeScore") ?: "0"
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        loadFrozenList()
    }

    private fun loadFrozenList() {
        RequestClient.getInstance().getFrozenScoreList(BodyFrozenScoreList())
            .subscribe(object : ProgressSubscriber<CommonListBean<FrozenScoreListBean>>(context, true) {
                override fun onNext(t: CommonListBean<FrozenScoreListBean>) {
                    adapter.setDatas(t.list)
                    // If the list is null or empty, the list is hidden and tvEmpty is shown;
                    // otherwise it is the other way round, so exactly one of the two is visible
                    // after each load.
                    val empty = t.list == null || t.list.isEmpty()
                    findViewById<View>(R.id.recyclerView).visibility = if (empty) View.GONE else View.VISIBLE
                    findViewById<View>(R.id.tvEmpty).visibility = if (empty) View.VISIBLE else View.GONE
                }
            })
    }
}

/*
 * Shows the qualifying terminals for one month. launch carries the month key in the "time" extra,
 * and loadTerminals sends that key back in BodyReachTerm when the screen opens. The returned month
 * and terminal list are then displayed.
 */
package com.sytalix.hdpro.tabfirst.bonus

import android.content.Context
import android.content.Intent
import android.view.View
import app.ui.adapter.TerminalAdapter
import app.shared.main.binding.ActivityStandardTerminalBinding
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.tabfirst.bonus.model.MyBonusReachTermBean
import com.sytalix.hdpro.tabfirst.model.body.BodyReachTerm

//达标终端
class StandardTerminalActivity : MyBaseVBActivity<ActivityStandardTerminalBinding>() {

    private val adapter by lazy { TerminalAdapter() }

    override fun createBinding(): ActivityStandardTerminalBinding {
        return ActivityStandardTerminalBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Callers such as BonusActivity pass the month string they stored, which may be "" if that
         * screen had not yet loaded.
         */
        fun launch(context: Context, time: String) {
            val intent = Intent(context, StandardTerminalActivity::class.java)
            intent.putExtra("time", time)
            context.startActivity(intent)
        }
    }


    private fun loadTerminals(){
        // getStringExtra returns null when the activity is started directly rather than through
        // launch, and that null is what BodyReachTerm receives.
        RequestClient.getInstance().reachTermList(BodyReachTerm(intent.getStringExtra("time"))).subscribe(
            object : ProgressSubscriber<MyBonusReachTermBean>(context) {
            override fun onNext(t: MyBonusReachTermBean) {
                // reachMonth may be null, in which case "-" is displayed.
                binding.tvReachMonth.setText(t.reachMonth ?: "-")
                val dataList = t.termList
                // Only a non-empty list swaps the empty view for the list. An empty list changes
                // no visibility, so the screen keeps the layout's initial state.
                if (dataList.isNotEmpty()) {
                    binding.rvTerminal.visibility = View.VISIBLE
                    binding.layoutEmpty.emptyView.visibility = View.GONE
                    adapter.setList(t.termList)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    override fun initView() {
        setTitle("达标终端")
        val dataList = ArrayList<String>()
        // The adapter is attached before the request, so setList fills a RecyclerView that is
        // already bound.
        binding.rvTerminal.setAdapter(adapter)
        loadTerminals()
    }

    override fun initData() {

    }
}

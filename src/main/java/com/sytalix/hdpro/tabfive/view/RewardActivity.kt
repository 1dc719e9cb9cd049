/*
 * Shows reward (profit) detail rows passed in by intent, with a header row when there are rows and
 * an empty view otherwise. Only the first entry of the "profitDetailList" extra is used, nothing
 * is fetched, and initData is empty.
 */
package com.sytalix.hdpro.tabfive.view

import android.view.View
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.tabfour.model.ProfitBean
import app.ui.binding2.RewardBinding
import app.profit.list.RewardAdapter

/**
 * 收益明细
 */
class RewardActivity : MyBaseVBActivity<RewardBinding>() {

    private val adapter: RewardAdapter by lazy {
        RewardAdapter()
    }

    override fun initView() {
        val profitDetailList = intent.getSerializableExtra("profitDetailList") as MutableList<ProfitBean.ProfitDetailList.ChildBean>?
        val title = intent.getStringExtra("title")
        setTitleText(title)

        binding.rvReward.adapter = adapter
        // A missing extra, an empty list or a first entry with a null list all end in the
        // empty-view branch below.
        adapter.setList(profitDetailList?.getOrNull(0)?.profitList)
        if (profitDetailList?.getOrNull(0)?.profitList != null && profitDetailList?.getOrNull(0)?.profitList?.size!! > 0) {
            binding.llTitle.visibility = View.VISIBLE
            binding.headerBar.emptyView.visibility = View.GONE
        } else {
            binding.llTitle.visibility = View.GONE
            binding.headerBar.emptyView.visibility = View.VISIBLE
        }
    }

    override fun initData() {
    }

    override fun createBinding(): RewardBinding {
        return RewardBinding.inflate(layoutInflater)
    }
}

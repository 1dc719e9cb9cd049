/*
 * Shows a list screen with three identical entries ("1") passed to the adapter during setup, and
 * makes the back view close the screen.
 */
package com.sytalix.hdpro.tabfirst.manage

import android.view.View
import app.manage.adapter.ManageItemAdapter
import app.ui.binding2.ManageBinding
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.gyf.immersionbar.ImmersionBar

class ManageActivity : MyBaseVBActivity<ManageBinding>() {

    /**
     * Created on first use, which happens in initView when it is attached to the recycler view.
     */
    private val adapter: ManageItemAdapter by lazy { ManageItemAdapter() }
    private var items: MutableList<String> = mutableListOf()

    override fun createBinding(): ManageBinding {
        return ManageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("管理奖励")
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // 填充三条占位数据
        items.add("1")
        items.add("1")
        items.add("1")

        binding.recyclerView.adapter = adapter
        adapter.setList(items)

        // The tap goes through onBackClick so the override below, which finishes the activity,
        // decides what back does.
        binding.backView.setOnClickListener {
            onBackClick(it)
        }
    }

    override fun initData() {
    }

    override fun onBackClick(v: View) {
        finish()
    }

}

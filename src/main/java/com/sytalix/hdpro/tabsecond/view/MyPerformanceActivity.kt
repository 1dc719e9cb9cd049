/*
 * Hosts PerformanceFragment inside the frameLayout container once the layout is set; initData does
 * nothing, so the activity itself holds no state and loads no data.
 */
package com.sytalix.hdpro.tabsecond.view

import android.os.Bundle

import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity

class MyPerformanceActivity : MyBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_performance)
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout,PerformanceFragment()).commit()
    }

    override fun initData() {

    }
}

/*
 * Shows a static level-explanation layout under a title; initData is left empty, so no data is
 * loaded.
 */
package com.sytalix.hdpro.tabfour.view

import android.os.Bundle

import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity

class LevelExplainActivity : MyBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level_explain)
        setTitleText("等级说明")
    }

    override fun initData() {}

}

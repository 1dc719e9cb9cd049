/*
 * Places a TeamFragment into the fragment_content container when created; initData is empty, so
 * all team content comes from that fragment.
 */
package com.sytalix.hdpro.tabthree.view

import android.os.Bundle

import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity

class TeamActivity : MyBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_content,TeamFragment())
            .commit()
    }

    override fun initData() {

    }
}

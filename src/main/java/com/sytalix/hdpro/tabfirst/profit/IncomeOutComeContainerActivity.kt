/*
 * Hosts either the money-in or the money-out fragment on one screen, chosen by the integer type
 * extra that start() puts on the intent.
 */
package com.sytalix.hdpro.tabfirst.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.profit.ui.MoneyInFragment
import app.profit.ui.MoneyOutFragment
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity

class IncomeOutComeContainerActivity : MyBaseActivity() {

    companion object {
        fun start(context: Context, type: Int) {
            val intent = Intent(context, IncomeOutComeContainerActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_income_outcome_container)

        // A missing extra reads as 0, so any type other than 1, including none, shows
        // MoneyOutFragment.
        val type = intent.getIntExtra("type", 0)


        setTitleText(if (type == 1) {
            ""
        } else {
            ""
        })


        val fragment = if (type == 1) {
            MoneyInFragment()
        } else {
            MoneyOutFragment()
        }
        // replace swaps out whatever currently sits in fragment_container instead of adding a
        // second fragment on top.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

}

/*
 * Runs a four-step wizard inside the single container R.id.fl and keeps a row of step indicators
 * in step with it. Step fragments drive it through onReceive: "action_change_first_page" moves
 * forward to the step named in "nextFragment", and "action_change_top_page" moves back to the step
 * named in "topPage". Each forward step stores the ids it receives (serviceUserId, then recordId
 * and orderNum) and passes them on to later fragments. Those ids are written to the saved state,
 * and the indicators are rebuilt from whichever fragment the FragmentManager restores.
 */
package com.sytalix.hdpro.tabfirst.company

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.selvera.filter.ChooseTransferRecordFragment
import app.selvera.filter.ServiceProviderFragment
import app.util.StatusBarUtils
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfirst.model.ChooseTerminalBean
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON

class NewSelveRaActivity : MyBaseActivity() {
    /**
     * Filled only when step 4 starts, by parsing the "terminalList" extra as a list of
     * ChooseTerminalBean.
     */
    private var terminals: List<ChooseTerminalBean>? = null
    /**
     * Starts as an empty string but becomes null if the matching intent extra or saved-state key
     * is missing.
     */
    private var recordId: String? = ""
    private var orderNum: String? = ""
    private var serviceUserId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merchant_reg_new)
        setTitleText("终端划拨")
        //改变状态栏颜色
        StatusBarUtils.setColor(
            this,
            ContextCompat.getColor(this, R.color.blue)
        )
        // On recreation the FragmentManager restores the fragment that was in R.id.fl, so calling
        // switchFragment here again would replace it and drop the user back to step 1.
        if (savedInstanceState == null) {
            switchFragment(
                supportFragmentManager,
                ServiceProviderFragment.newInstance(),
                R.id.fl
            )
        } else {
            serviceUserId = savedInstanceState.getString("serviceUserId")
            recordId = savedInstanceState.getString("recordId")
            orderNum = savedInstanceState.getString("orderNum")
            // Works out the current step from the restored fragment's class. For example, a
            // ChooseTerminalFragment gives 3, which lights the tv2/stv2 and tv3/stv3 indicators.
            val step = when (supportFragmentManager.findFragmentById(R.id.fl)) {
                is AppropriateFragment -> 4
                is ChooseTerminalFragment -> 3
                is ChooseTransferRecordFragment -> 2
                else -> 1
            }
            // The checks add up, so every step up to the current one is lit; step 1 never needs
            // lighting here.
            if (step >= 2) lightStep(R.id.tv2, R.id.stv2)
            if (step >= 3) lightStep(R.id.tv3, R.id.stv3)
            if (step >= 4) lightStep(R.id.tv4, R.id.stv4)
        }
    }

    /**
     * Only the three ids are saved. The fragments are restored by the FragmentManager, and the
     * indicator colours are rebuilt in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("serviceUserId", serviceUserId)
        outState.putString("recordId", recordId)
        outState.putString("orderNum", orderNum)
    }

    /**
     * Gives the same lit look as the forward branches of onReceive: white label text, plus blue
     * text on a white circle for the step marker.
     */
    private fun lightStep(tv: Int, stv: Int) {
        findViewById<TextView>(tv).setTextColor(Color.parseColor("#ffffffff"))
        findViewById<TextView>(stv).setTextColor(Color.parseColor("#0080FE"))
        findViewById<TextView>(stv).setBackgroundResource(R.drawable.cirlce_white_bg)
    }

    // Moves between the steps: highlights the step indicator and shows the step's fragment
    @SuppressLint("ResourceAsColor")
    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)
        // Forward navigation. A null or empty "nextFragment", or a value other than "2", "3" or
        // "4", changes nothing.
        if (intent.action == "action_change_first_page") {
            val nextFragment = intent.getStringExtra("nextFragment")
            if (!nextFragment.isNullOrEmpty()) {
                when (nextFragment) {
                    "2" -> {
                        intent.getStringExtra("serviceUserName")
                        // Overwrites the stored id even when the extra is missing, which leaves it
                        // null for step 4.
                        serviceUserId = intent.getStringExtra("serviceUserId")
                        switchFragment(
                            supportFragmentManager,
                            ChooseTransferRecordFragment.newInstance(),
                            R.id.fl
                        )
                        findViewById<TextView>(R.id.tv2).setTextColor(Color.parseColor("#ffffffff"))
                        findViewById<TextView>(R.id.stv2).setTextColor(Color.parseColor("#0080FE"))
                        findViewById<TextView>(R.id.stv2).setBackgroundResource(R.drawable.cirlce_white_bg)
                    }
                    "3" -> {
                        // recordId is also kept for later, because going back to step 3 rebuilds
                        // ChooseTerminalFragment from this stored value.
                        recordId = intent.getStringExtra("recordId")
                        orderNum = intent.getStringExtra("orderNum")
                        switchFragment(
                            supportFragmentManager,
                            ChooseTerminalFragment.newInstance(recordId),
                            R.id.fl
                        )
                        findViewById<TextView>(R.id.tv3).setTextColor(Color.parseColor("#ffffffff"))
                        findViewById<TextView>(R.id.stv3).setTextColor(Color.parseColor("#0080FE"))
                        findViewById<TextView>(R.id.stv3).setBackgroundResource(R.drawable.cirlce_white_bg)
                    }
                    "4" -> {
                        findViewById<TextView>(R.id.tv4).setTextColor(Color.parseColor("#ffffffff"))
                        findViewById<TextView>(R.id.stv4).setTextColor(Color.parseColor("#0080FE"))
                        findViewById<TextView>(R.id.stv4).setBackgroundResource(R.drawable.cirlce_white_bg)
                        // The raw JSON string is passed on to AppropriateFragment as it is, and
                        // the parsed copy is kept in terminals.
                        val terminalList = intent.getStringExtra("terminalList")
                        terminals = JSON.parseArray(
                            terminalList,
                            ChooseTerminalBean::class.java
                        )
                        // Step 4 uses ids gathered in earlier steps, so they are only set if steps
                        // 2 and 3 were reached through this receiver or restored from saved state.
                        switchFragment(
                            supportFragmentManager,
                            AppropriateFragment.newInstance(
                                serviceUserId,
                                recordId,
                                terminalList,
                                orderNum
                            ),
                            R.id.fl
                        )
                    }
                }
            }
        } else if (intent.action == "action_change_top_page") {
            // Backward navigation. "topPage" names the step to return to, and the indicator of the
            // step being left is dimmed with 50% alpha colours and a grey circle. For example, "2"
            // dims tv3/stv3 and shows ChooseTransferRecordFragment again. The stored ids are not
            // cleared.
            val topPage = intent.getStringExtra("topPage")
            if (!topPage.isNullOrEmpty()) {
                when (topPage) {
                    "1" -> {
                        findViewById<TextView>(R.id.tv2).setTextColor(Color.parseColor("#50ffffff"))
                        findViewById<TextView>(R.id.stv2).setTextColor(Color.parseColor("#500080FE"))
                        findViewById<TextView>(R.id.stv2).setBackgroundResource(R.drawable.cirlce_gray_bg)
                        switchFragment(
                            supportFragmentManager,
                            ServiceProviderFragment.newInstance(),
                            R.id.fl
                        )
                    }
                    "2" -> {
                        findViewById<TextView>(R.id.tv3).setTextColor(Color.parseColor("#50ffffff"))
                        findViewById<TextView>(R.id.stv3).setTextColor(Color.parseColor("#500080FE"))
                        findViewById<TextView>(R.id.stv3).setBackgroundResource(R.drawable.cirlce_gray_bg)
                        switchFragment(
                            supportFragmentManager,
                            ChooseTransferRecordFragment.newInstance(),
                            R.id.fl
                        )
                    }
                    "3" -> {
                        findViewById<TextView>(R.id.tv4).setTextColor(Color.parseColor("#50ffffff"))
                        findViewById<TextView>(R.id.stv4).setTextColor(Color.parseColor("#500080FE"))
                        findViewById<TextView>(R.id.stv4).setBackgroundResource(R.drawable.cirlce_gray_bg)
                        switchFragment(
                            supportFragmentManager,
                            ChooseTerminalFragment.newInstance(recordId),
                            R.id.fl
                        )
                    }
                }
            }
        }
    }

    /**
     * Swaps the container's content with replace, so the fragment shown before is removed. A null
     * fragment still commits an empty transaction and leaves the container as it was. commit
     * schedules the change rather than running it at once.
     */
    fun switchFragment(
        manager: FragmentManager,
        fragment: Fragment?,
        layoutId: Int
    ) {
        val transaction = manager.beginTransaction()
        if (fragment != null) {
            transaction.replace(layoutId, fragment)
        }
        transaction.commit()
    }

    /**
     * Returns the two action names that onReceive checks for.
     */
    override fun getActions(): List<String>? {
        val actions: MutableList<String> = ArrayList()
        actions.add("action_change_first_page")
        actions.add("action_change_top_page")
        return actions
    }

}

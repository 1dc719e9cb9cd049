/*
 * Hosts the merchant list screen: a ViewPager fed by getFragmentList, a radio group that switches
 * pages and sets a flag read by the search icon, and icons that open search and add screens.
 * onCreate calls initView before bindListeners, so the pager already has its adapter when
 * setCurrentItem(0) runs. Adding a merchant is started for a result. On RESULT_OK a refresh
 * broadcast is sent and this screen closes. initView also builds a popup of merchant types whose
 * item click opens a screen chosen by the entry's id.
 */
package com.sytalix.hdpro.tabfirst.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_merchant_reg.*
import app.selvera.filter.BigPosListFragment as CompanyFragment
import app.selvera.filter.PosListFragment
import app.cashback.adapter.CashBackPagerAdapter
import app.company.popup.ExchangeRecordPopup
import base.util.BroadcastUtils
import base.util.DensityUtil

class SelveRaActivity : MyBaseActivity(){
    private val posFragment: PosListFragment by lazy { PosListFragment() }
    private val companyFragment: CompanyFragment by lazy { CompanyFragment() }
    private lateinit var merchantTypeAdapter: ExchangeRecordPopup
    private var isCompanyTabSelected = false

    private fun initView() {
        // Each entry's id drives the click branch below. Here the only entry has id "2", which
        // maps to CompanyInsertTypeActivity.
        var datas = ArrayList<CommonDataBean>()
        datas.add(CommonDataBean(id = "2", name = "传统POS商户"))
        // The popup height is 130 dp converted to pixels for the device's density.
        var height = DensityUtil.dp2px(context, 130f)
        var itemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            when (datas[position].id) {
                "1" -> {
                    openActivity(AddCompanyActivity::class.java)
                }
                "2" -> {
                    openActivity(CompanyInsertTypeActivity::class.java)
                }
            }
        }
        merchantTypeAdapter = ExchangeRecordPopup(context, datas, height, itemClickListener)

        viewPager.adapter = CashBackPagerAdapter(getFragmentList(), supportFragmentManager)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merchant_reg)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initView()
        bindListeners()
    }

    private fun bindListeners() {
        viewPager.setCurrentItem(0)
        // rb1 selects page 0 and sets the flag to true, while rb2 selects page 1 and sets it to
        // false.
        radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb1 -> {
                    rb1.background = ContextCompat.getDrawable(this, R.drawable.bg_radiogroup_white)
                    rb2.background = null
                    viewPager.setCurrentItem(0)
                    isCompanyTabSelected = true

                }
                R.id.rb2 -> {
                     viewPager.setCurrentItem(1)
                    isCompanyTabSelected = false
                }

            }
        }

        ivSearch.setOnClickListener {
            // The flag starts as false, so until the radio selection changes the search icon opens
            // SearchPosCompanyActivity.
            if (isCompanyTabSelected) {
                openActivity(SearchCompanyActivity::class.java)
            } else {
                openActivity(SearchPosCompanyActivity::class.java)
            }
        }

        ivAdd.setOnClickListener {
                  // Request code 1 is not checked in onActivityResult, so any RESULT_OK triggers
                  // the refresh and finish.
                  startActivityForResult(Intent(this, AddBigCompanyBySelfActivity::class.java),1)

        }

        ivSearchRight.setOnClickListener {
            openActivity(SearchSelveRaActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode== Activity.RESULT_OK){
            //新增大商户
            BroadcastUtils.send(context,"action_refresh_merchant_big_pos")
            // finish runs after the broadcast is sent, so listening screens can refresh while this
            // one closes.
            finish()
        }
    }

    private fun getFragmentList(): MutableList<Fragment> {
        // The order of additions here is the page order the pager sees, so index 0 is
        // companyFragment.
        var list = ArrayList<Fragment>()
        list.add(companyFragment)
        return list
    }


}

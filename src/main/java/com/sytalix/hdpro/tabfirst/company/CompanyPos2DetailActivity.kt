/*
 * Shows a big POS merchant record passed in the intent and lets the user pick a trade date and
 * open that day's trade list for the device. Deletion is offered only for some records. The record
 * travels under the "data" extra both into this screen, through start, and on to the delete
 * screen. When the delete screen returns RESULT_OK, a refresh broadcast is sent so big POS lists
 * can reload, and this screen closes because its record is gone.
 */
package com.sytalix.hdpro.tabfirst.company

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.util.DateUtils
import base.util.BroadcastUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfirst.model.BigPos
import java.util.Date

/**
 * 大POS商户详情：注册信息，按日期查看机具交易流水；自注册的商户可删除。
 */
class CompanyPos2DetailActivity : MyBaseActivity() {

    private lateinit var mBigPos: BigPos
    private lateinit var tvTradeDate: TextView
    /**
     * Built on the first tap of the date row; the picked date replaces the trade date text in
     * yyyy-MM-dd form, and that text is what the trade screen receives.
     */
    private val datePicker: TimePickerView by lazy {
        TimePickerBuilder(context) { date, _ -> tvTradeDate.text = DateUtils.format(date, "yyyy-MM-dd") }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_pos2_detail)
        setTitleText("商户详情")
        mBigPos = intent.getSerializableExtra("data") as BigPos
        findViewById<TextView>(R.id.tvName).text = mBigPos.customerName
        findViewById<TextView>(R.id.tvStatus).text = mBigPos.statusName
        findViewById<TextView>(R.id.tvPhone).text = mBigPos.phone
        findViewById<TextView>(R.id.tvSN).text = mBigPos.machineSerialNumber
        findViewById<TextView>(R.id.tvMerchantNum).text = mBigPos.businessId
        findViewById<TextView>(R.id.tvSubmitDate).text = mBigPos.submitDate
        tvTradeDate = findViewById(R.id.tvTradeDate)
        // Defaults to today, so the trade button works without picking a date first.
        tvTradeDate.text = DateUtils.format(Date(), "yyyy-MM-dd")

        findViewById<View>(R.id.llTradeDate).setOnClickListener { datePicker.show() }
        findViewById<View>(R.id.btTrade).setOnClickListener {
            // A null merchant number is passed on as an empty string.
            CompanyPosTradeDetail2Activity.start(context, mBigPos.machineSerialNumber, tvTradeDate.text.toString(), mBigPos.businessId ?: "")
        }
        // Only records the server gives a delete notice for may be deleted.
        val btDelete = findViewById<View>(R.id.btDelete)
        btDelete.visibility = if (TextUtils.isEmpty(mBigPos.delMsg)) View.GONE else View.VISIBLE
        btDelete.setOnClickListener {
            startActivityForResult(Intent(context, DeleteSelfRegPosActivity::class.java).putExtra("data", mBigPos), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            BroadcastUtils.send(context, "action_refresh_merchant_big_pos")
            finish()
        }
    }

    companion object {
        fun start(context: Context?, bigPos: BigPos) {
            // A null context makes start return without building an intent.
            val intent = Intent(context ?: return, CompanyPos2DetailActivity::class.java)
            intent.putExtra("data", bigPos)
            context.startActivity(intent)
        }
    }
}

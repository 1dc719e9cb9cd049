/*
 * Shows the tracking steps for a shipment. The tracking number arrives as the "kddh" intent extra
 * and the carrier as "express". Both are sent in one query whose JSON reply is parsed into
 * logistics info and fed to the list adapter. That stored info then backs the copy button, which
 * copies its tracking number, and the call button, which dials its phone after a confirmation
 * dialog. A fixed picked entry is appended after any returned steps.
 */
package com.sytalix.hdpro.tabfour.order

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import app.ui.binding2.LogisticsBinding
import app.logistics.LogisticsAdapter
import app.util.ConfirmDialog
import app.util.ClipboardUtils
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.vendor.api.model.OrderWuliu
import com.sytalix.hdpro.vendor.api.model.body.BodyExpressQuery

class LogisticsActivity : MyBaseVBActivity<LogisticsBinding>() {


    private var orderNo: String? = null

    private var logisticsInfo: OrderWuliu? = null

    private val adapter: LogisticsAdapter by lazy { LogisticsAdapter() }

    override fun createBinding() = LogisticsBinding.inflate(layoutInflater)

    override fun initView() {
        setTitleText("\u7269\u6d41\u8be6\u60c5")
        binding.rvLogistics.adapter = adapter
        binding.stvLogisticsCopy.setOnClickListener {
            // Before the query returns the info is null, so an empty string is copied.
            ClipboardUtils.copy(this@LogisticsActivity, logisticsInfo?.expNo ?: "")
        }
        binding.ivLogisticsCallPhone.setOnClickListener {
            // With no phone number the user only gets a toast, and no dialog opens.
            if (!TextUtils.isEmpty(logisticsInfo?.expPhone)) {
                val dialog = ConfirmDialog(context)
                dialog.show(logisticsInfo?.expPhone, "\u547c\u53eb", object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + logisticsInfo?.expPhone)
                        startActivity(intent)
                    }
                })
            } else {
                showToast("\u6682\u65e0\u8054\u7cfb\u7535\u8bdd")
            }
        }
        val number = intent.getStringExtra("kddh")
        // Without a tracking number no query is made and the list stays empty.
        if (!number.isNullOrEmpty()) {
            orderNo = number
            binding.tvLogisticeTitle.text = number
            queryLogistics(true, number)
        }
    }

    override fun initData() {
    }

    private fun queryLogistics(showProgress: Boolean, expNo: String) {
        val expressType: String? = intent.getStringExtra("express")
        val bodyExpressQuery = BodyExpressQuery(expNo, expressType)
        RequestClient.getInstance().queryOrderWuliu(bodyExpressQuery)
            .subscribe(object : ProgressSubscriber<Any>(context, showProgress) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(objs: Any) {
                    logisticsInfo = JSON.parseObject(objs.toString(), OrderWuliu::class.java)
                    // The title set from the intent is replaced by the tracking number in the
                    // reply.
                    binding.tvLogisticeTitle.text = logisticsInfo?.expNo
                    val wuliuItems = mutableListOf<OrderWuliu.OrderWuliuItem>()
                    // An absent or empty list still yields one row, the picked entry. For example,
                    // three returned steps give four rows, with the picked entry last.
                    if (null == logisticsInfo?.list || (logisticsInfo!!.list!!.size == 0)) {
                        wuliuItems.add(pickedItem)
                        adapter.setList(wuliuItems)
                    } else {
                        wuliuItems.addAll(logisticsInfo!!.list!!)
                        wuliuItems.add(pickedItem)
                        adapter.setList(wuliuItems)
                    }
                }
            })
    }

    // Fixed entry always shown as the last step of the tracking list
    private val pickedItem: OrderWuliu.OrderWuliuItem
        get() {
            // This is a getter, so each read builds a new item rather than reusing one.
            val item = OrderWuliu.OrderWuliuItem()
                item.status = "您的订单已拣货完毕，待出库交付快递"
            return item
        }
}

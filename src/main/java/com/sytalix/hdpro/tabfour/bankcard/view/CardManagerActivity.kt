/*
 * Shows one bank card passed in through the intent extra "cardBean" and lets the user unbind it.
 * Tapping the unbind row opens a confirm dialog. Confirming sends the card's bound number to the
 * unbind request. On success the screen shows a toast, broadcasts the bank-card change action and
 * closes itself.
 */
package com.sytalix.hdpro.tabfour.bankcard.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabfour.bankcard.model.MyCard
import com.sytalix.hdpro.tabfour.bankcard.model.body.BodyUnCard

import com.sytalix.hdpro.Constants
import base.util.BroadcastUtils
import app.util.ConfirmDialog
import app.util.ImageLoader

class CardManagerActivity : MyBaseActivity() {

    /**
     * Set once in onCreate from the intent extra; unbindCard later reads its bankBoundNo.
     */
    private var cardInfo: MyCard? = null

    private fun showUnbindDialog(view: View) {
        ConfirmDialog(context).show("解绑提示", "解除绑定后支付相关功能将不可使用", "确定解除", "取消") {
            doUnbind()
        }
    }

    private fun doUnbind() {
        unbindCard()
    }


    /**
     * 解绑银行卡
     */
    private fun unbindCard() {
        val body = BodyUnCard(cardInfo?.bankBoundNo)
        RequestClient.getInstance()
                .untiedUserCard(body)
                .subscribe(object : ProgressSubscriber<Any>(context) {
                    // Only the success path is handled here, so on failure the screen stays open
                    // with no broadcast.
                    override fun onNext(t: Any) {
                        showToast("操作成功")
                        // The broadcast is sent before finish(), so receivers hear about the
                        // change even though this screen is closing.
                        BroadcastUtils.send(context, Constants.Action_BankCardChangeEvent)
                        finish()
                    }
                })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_manager)
        setTitleText("银行卡管理")
        cardInfo = intent.getSerializableExtra("cardBean") as MyCard
        cardInfo?.let {
            ImageLoader.load(cardInfo!!.logo, findViewById(R.id.bankLogoIv))
            findViewById<TextView>(R.id.bankCardNameTv).setText(cardInfo!!.cardName)
            findViewById<TextView>(R.id.bankCardTypeTv).setText(cardInfo!!.cardTypeName)
            findViewById<TextView>(R.id.bankCardNumTv).setText(cardInfo!!.cardNumberFormat)

        }

        findViewById<LinearLayout>(R.id.llUnBind).setOnClickListener { v -> showUnbindDialog(v) }

    }

}

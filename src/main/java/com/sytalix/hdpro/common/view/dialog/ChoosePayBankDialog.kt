package com.sytalix.hdpro.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.bankcard.model.MyCard

/**
 * Bottom sheet listing the cards to pay with, the current one marked; a tap hands the card to
 * the listener and closes the sheet.
 */
class ChoosePayBankDialog(
    context: Context,
    title: String,
    cards: List<MyCard>,
    selectedCard: MyCard?,
    listener: OnCardSelectListener
) : Dialog(context, R.style.bottom_dialog) {

    init {
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)

        val titleView = TextView(context)
        titleView.text = title
        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(Color.parseColor("#222222"))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.setPadding(padding, padding, padding, padding)
        root.addView(titleView)

        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        for (card in cards) {
            val item = TextView(context)
            item.text = if (card.isCard) "${card.cardName ?: ""} ${card.cardNumberFormat ?: card.cardNo ?: ""}" else "添加银行卡"
            val selected = selectedCard != null && card.isCard && card.cardNo == selectedCard.cardNo
            item.setTextColor(Color.parseColor(if (selected) "#3264ED" else "#222222"))
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            item.setPadding(padding, padding, padding, padding)
            item.setOnClickListener {
                listener.onCardSelected(card)
                dismiss()
            }
            list.addView(item)
            val line = View(context)
            line.setBackgroundColor(Color.parseColor("#EEEEEE"))
            list.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, density.toInt().coerceAtLeast(1)))
        }
        val scroll = ScrollView(context)
        scroll.addView(list)
        root.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val cancel = TextView(context)
        cancel.text = "取消"
        cancel.gravity = Gravity.CENTER
        cancel.setTextColor(Color.parseColor("#999999"))
        cancel.setPadding(padding, padding, padding, padding)
        cancel.setOnClickListener { dismiss() }
        root.addView(cancel)

        setContentView(root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
    }

    fun interface OnCardSelectListener {
        fun onCardSelected(card: MyCard)
    }
}

/*
 * Renders one trade record per list row with its time, amount, card type and status, and reuses
 * convertView whenever the list hands one back.
 */
package com.sytalix.hdpro.tabfirst.company.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import base.adapter.BaseListAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.BigPOSTradeDetailInfo2

/**
 * 机具交易流水：交易时间、金额、卡类型、交易状态。
 */
class CompanyPosTradeBigDetail2Adapter(context: Context) : BaseListAdapter<BigPOSTradeDetailInfo2>(context) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.adapter_big_pos_trade_item, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.tvTradeTime).text = item.tradeTime
        // No number formatting is applied; the amount text is shown as the server sent it,
        // followed by 元.
        view.findViewById<TextView>(R.id.tvAmount).text = item.tradeAmount + "元"
        view.findViewById<TextView>(R.id.tvCardType).text = item.cardTypeName
        view.findViewById<TextView>(R.id.tvStatus).text = item.tradeStatusName
        return view
    }
}

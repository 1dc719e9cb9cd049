/*
 * Fills one row per activation registration record with merchant name, merchant number, phone and
 * device serial, and lets the merchant number be copied. Rows are reused through convertView, so
 * every field and the copy listener are set again on each getView call.
 */
package com.sytalix.hdpro.tabfirst.company.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.ClipboardUtils
import app.utils.common.tool.ToastUtils
import base.adapter.BaseListAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.Company

/**
 * 机具激活登记列表：商户名称、商户号、联系电话、机具SN，商户号可复制。
 */
class CompanyPos1Adapter(context: Context?, list: List<Company>?) : BaseListAdapter<Company>(context) {

    init {
        setItems(list)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.adapter_company_item, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.tvName).text = item.merchantName
        view.findViewById<TextView>(R.id.tvNo).text = "商户号：" + item.merchantNo
        view.findViewById<TextView>(R.id.tvContact).text = "联系电话：" + item.phone
        view.findViewById<TextView>(R.id.device_num).text = "机具SN：" + item.deviceNum
        // The listener is replaced on each bind, so a reused row copies the number of its current
        // item and not that of an earlier one.
        view.findViewById<TextView>(R.id.tvCopy).setOnClickListener {
            ClipboardUtils.copy(context, item.merchantNo)
            ToastUtils.show("复制成功")
        }
        return view
    }
}

/*
 * Binds big POS merchant records into a RecyclerView using one view type and one row layout. Each
 * holder looks up its text views once, lazily, and reuses them across binds.
 */
package com.sytalix.hdpro.tabfirst.company.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.BigPos

/**
 * 大POS商户注册记录：商户名称、审核状态、联系电话、机具SN、提交时间。
 */
class CompanyPos2Adapter : BaseRecyclerAdapter<BigPos>() {
    /**
     * viewType is ignored, so all rows share the same holder class and layout.
     */
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return BigPosViewHolder(context, parent, R.layout.adapter_big_pos_item)
    }

    inner class BigPosViewHolder(context: Context?, parent: ViewGroup?, layoutId: Int) :
        BaseViewHolder<BigPos?>(context, parent, layoutId) {
        /**
         * Looked up on first use and then cached for the life of the holder.
         */
        private val nameView: TextView by lazy { itemView.findViewById(R.id.tvName) }
        private val statusView: TextView by lazy { itemView.findViewById(R.id.tvStatus) }
        private val phoneView: TextView by lazy { itemView.findViewById(R.id.tvPhone) }
        private val snView: TextView by lazy { itemView.findViewById(R.id.tvSN) }
        private val dateView: TextView by lazy { itemView.findViewById(R.id.tvDate) }

        override fun bind(bean: BigPos?, position: Int, itemInfo: ItemAdapter<*>?) {
            // A null item sets no text, so the row keeps whatever it showed before.
            bean?.let {
                nameView.text = it.customerName
                statusView.text = it.statusName
                phoneView.text = "联系电话：" + it.phone
                snView.text = "机具SN：" + it.machineSerialNumber
                dateView.text = "提交时间：" + it.submitDate
            }
        }
    }
}

/*
 * Shows each HistoryBillBean as a row of item_history_bill, with its title and total paid amount
 * taken from the bean's getters and shown unformatted.
 */
package app.staging.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.HistoryBillBean
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter

class HistoryBillAdapter : BaseRecyclerAdapter<HistoryBillBean>() {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return HistoryBillViewHolder(context, parent, R.layout.item_history_bill)
    }

    inner class HistoryBillViewHolder (
        context: Context?,
        parent: ViewGroup?,
        @LayoutRes layoutId: Int
    ) : BaseViewHolder<HistoryBillBean>(context, parent, layoutId) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: HistoryBillBean?, position: Int, payloads: ItemAdapter<*>?) {
            // A null item skips binding, so the recycled row keeps the previous title and amount.
            item?.let {
                itemView.findViewById<TextView>(R.id.tvTitle).text = it.getTitle();
                itemView.findViewById<TextView>(R.id.tvMoney).text = it.getAllPayMoney()
            }
        }
    }
}

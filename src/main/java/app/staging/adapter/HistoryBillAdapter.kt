package app.staging.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.HistoryBillBean
import h.u.a.a.a
import h.u.a.a.c_2
import h.u.a.a.d_2

class HistoryBillAdapter : c_2<HistoryBillBean>() {
    /**
     * There is one row layout for every view type.
     */
    override fun j(context: Context?, parent: ViewGroup?, viewType: Int): a<*> {
        return HistoryBillViewHolder(context, parent, R.layout.item_history_bill)
    }

    inner class HistoryBillViewHolder (
        context: Context?,
        parent: ViewGroup?,
        @LayoutRes layoutId: Int
    ) : a<HistoryBillBean>(context, parent, layoutId) {

        @SuppressLint("SetTextI18n")
        override fun b(item: HistoryBillBean?, position: Int, payloads: d_2<*>?) {
            // A null item leaves the row unchanged, so a recycled row keeps its previous values.
            item?.let {
                itemView.findViewById<TextView>(R.id.tvTitle).text = it.getTitle();
                itemView.findViewById<TextView>(R.id.tvMoney).text = it.getAllPayMoney()
            }
        }
    }
}

/*
 * Binds CommonBillBean rows of bills waiting for repayment into item_wait_repayment. It shows the
 * product name, the installment number wrapped in text, the monthly amount with a currency sign,
 * the serial number and the use time. Values are joined as strings and not formatted.
 */
package app.staging.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.CommonBillBean
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter

/**
 * 待还款
 */
class WaitRepaymentAdapter : BaseRecyclerAdapter<CommonBillBean>() {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return WaitRepaymentViewHolder(context, parent, R.layout.item_wait_repayment)
    }

    inner class WaitRepaymentViewHolder (
        context: Context?,
        parent: ViewGroup?,
        @LayoutRes layoutId: Int
    ) : BaseViewHolder<CommonBillBean>(context, parent, layoutId) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: CommonBillBean?, position: Int, payloads: ItemAdapter<*>?) {
            // A null item skips binding, so the recycled views keep the earlier row's text.
            item?.let {entity->
                itemView.findViewById<TextView>(R.id.tvTitle).text = entity.productName
                // For example, an orderNum of 3 gives "第3期".
                itemView.findViewById<TextView>(R.id.tvNumber).text = "第" + entity.orderNum + "期"
                // Unlike ApplyRecordAdapter, the amount is not passed through formatMoney, so it
                // appears exactly as the bean holds it.
                itemView.findViewById<TextView>(R.id.tvMoney).text = "￥" + entity.monthPayAmount
                itemView.findViewById<TextView>(R.id.tvSerialNum).text = entity.serialNumber
                itemView.findViewById<TextView>(R.id.tvDate).text = entity.usetime
            }
        }
    }
}

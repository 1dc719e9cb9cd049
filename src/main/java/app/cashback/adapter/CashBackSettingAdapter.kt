/*
 * Recycler adapter for cash-back setting rows: each row shows a bean's cashBackDesc text and a
 * checkbox image chosen by its isSelected flag.
 */
package app.cashback.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.CashBackStandardBean
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter

class CashBackSettingAdapter : BaseRecyclerAdapter<CashBackStandardBean>() {

    override fun onCreateViewHolder(context: Context?, root: ViewGroup?, layoutRes: Int): BaseViewHolder<*> {
        // The layoutRes argument is ignored; every row inflates item_cash_back_setting.
        return CashBackViewHolder(context, root, R.layout.item_cash_back_setting)
    }

    class CashBackViewHolder(context: Context?, root: ViewGroup?, layoutRes: Int) : BaseViewHolder<CashBackStandardBean>(context, root, layoutRes) {

        override fun bind(t: CashBackStandardBean?, position: Int, payload: ItemAdapter<*>?) {
            // A null bean leaves the recycled row's text and checkbox as they were.
            t?.apply {
                itemView.findViewById<TextView>(R.id.tvContent).apply {
                    this.text = cashBackDesc
                }
                itemView.findViewById<ImageView>(R.id.ivCheck).apply {
                    // Selected beans get the checked drawable, all others the unchecked one.
                    this.setImageResource(if (t.isSelected) R.drawable.checkbox_selected else R.drawable.checkbox_unselected)
                }
            }
        }
    }
}

/*
 * Renders cash-back options as rows of a description and a checkbox image that follows each bean's
 * selection flag. The adapter creates one holder type and only reads that state; the owning dialog
 * flips the flags and refreshes the list.
 */
package app.tabfirst.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.CashBackStandardBean

class CashBackSettingAdapter : BaseRecyclerAdapter<CashBackStandardBean>() {

    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return CashBackSettingHolder(context, parent, R.layout.item_cash_back_setting)
    }

    class CashBackSettingHolder(context: Context?, parent: ViewGroup?, layoutId: Int) :
        BaseViewHolder<CashBackStandardBean>(context, parent, layoutId) {

        override fun bind(data: CashBackStandardBean?, position: Int, model: ItemAdapter<*>?) {
            // A null item leaves the recycled row showing whatever it displayed last, because no
            // view is touched.
            data?.let {
                itemView.findViewById<TextView>(R.id.tvContent).text = it.cashBackDesc
                itemView.findViewById<ImageView>(R.id.ivCheck).setImageResource(
                    if (it.isSelected) R.drawable.checkbox_selected else R.drawable.checkbox_unselected
                )
            }
        }
    }
}

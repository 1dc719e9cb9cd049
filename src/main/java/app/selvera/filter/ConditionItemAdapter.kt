/*
 * Chip list for one filter section, with the selection held in each item's isSelect flag. Tapping
 * a chip makes it the only selected item. setSourceType selects chips by code only while nothing
 * is selected, so a pick the user has already made survives later calls.
 */
package app.selvera.filter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.ParamsBean

/**
 * The chips of one filter section, one of them selected at a time. The source type is the code of
 * the section's "all" chip, which stands selected while nothing else is.
 */
class ConditionItemAdapter : BaseRecyclerAdapter<ParamsBean>() {

    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return ItemViewHolder(context, parent, R.layout.dialog_merchant_reg_condition)
    }

    fun setSourceType(type: String) {
        // For example, after the user taps chip B, setSourceType("A") leaves B selected.
        if (datas.none { it.isSelect }) {
            // Every chip with that code gets selected, so duplicate codes give more than one
            // selected chip; no match leaves none selected.
            datas.filter { it.code == type }.forEach { it.isSelect = true }
        }
        // Refreshes even when no flag changed.
        notifyDataSetChanged()
    }

    private fun select(bean: ParamsBean) {
        // Compared by identity, so only this exact object stays selected, even if another item has
        // equal fields.
        datas.forEach { it.isSelect = it === bean }
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(context: Context?, parent: ViewGroup?, layoutId: Int) :
        BaseViewHolder<ParamsBean?>(context, parent, layoutId) {
        /**
         * Looked up once per holder, on first use, and then reused across rebinds.
         */
        private val textView: TextView by lazy { itemView.findViewById(R.id.all_st_text) }

        override fun bind(bean: ParamsBean?, position: Int, itemInfo: ItemAdapter<*>?) {
            bean?.let {
                if (it.isSelect) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.blue))
                    textView.setBackgroundResource(R.drawable.shape_corner_4_selected_sky_blue)
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_ys_54))
                    textView.setBackgroundResource(R.drawable.shape_corner_4_unselected)
                }
                textView.text = it.name
                // Set on every bind, so a recycled holder's listener always points at the item it
                // currently shows.
                textView.setOnClickListener { _ -> select(it) }
            }
        }
    }
}

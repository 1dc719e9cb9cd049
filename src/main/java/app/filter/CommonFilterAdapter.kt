/*
 * Single-choice filter list over CommonDataBean items, where each row's isSelect flag decides its
 * colours. Tapping a row calls selectByValue, which clears every flag, marks the entries whose
 * value matches and redraws the list. Only then does the optional callback fire, so a listener
 * that calls getSelectedId sees the new choice. The selection lives on the data items themselves,
 * and getSelectedId reads it back by scanning datas.
 */
package app.filter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean
import base.adapter.ItemAdapter
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter

class CommonFilterAdapter : BaseRecyclerAdapter<CommonDataBean>() {

    private var callback: (() -> Unit)? = null

    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int) = CommonFilterViewHolder(context, parent, R.layout.item_terminal_filter)

    /**
     * If several items are flagged, the last one's id wins; if none is flagged, the result is an
     * empty string.
     */
    fun getSelectedId(): String {
        var select = ""
        datas.mapIndexed { index, value ->
            if (value.isSelect) select = value.id
        }
        return select
    }

    /**
     * Flags only index 0, so for three items the flags become true, false, false; an empty list
     * ends with nothing selected.
     */
    fun selectFirst() {
        datas.mapIndexed { index, value ->
            value.isSelect = index == 0
        }
        notifyDataSetChanged()
    }

    fun setCallback(listener: () -> Unit) {
        this.callback = listener
    }

    /**
     * Matching is by value, not id, so two entries with equal value both end up selected.
     */
    fun selectByValue(value: String?) {
        datas.map {
            it.isSelect = false
            if (it.value == value) it.isSelect = true
        }
        notifyDataSetChanged()
    }

    inner class CommonFilterViewHolder(context: Context?, parent: ViewGroup?, id: Int) :
        BaseViewHolder<CommonDataBean>(context, parent, id) {

        private val valueView: TextView by lazy { itemView.findViewById(R.id.tvItemTerminalFilter) }

        override fun bind(data: CommonDataBean?, position: Int, parentAdapter: ItemAdapter<*>?) {
            data?.let { d ->
                if (d.isSelect) {
                    valueView.setTextColor(ContextCompat.getColor(context, R.color.text_ys_blue))
                    valueView.setBackgroundResource(R.drawable.shape_corner_4_selected_sky_blue)
                } else {
                    valueView.setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
                    valueView.setBackgroundResource(R.drawable.shape_corner_4_unselected)
                }
                valueView.text = d.value
                // The listener captures this row's value, so a tap always reselects by that value,
                // whatever position the holder is later rebound to.
                valueView.setOnClickListener {
                    selectByValue(d.value)
                    callback?.invoke()
                }
            }
        }
    }
}

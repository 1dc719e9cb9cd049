/*
 * Single-choice list of SortTypeBean options that reuses the terminal filter row layout. Each row
 * shows an item's text, but selection is keyed by its value. Tapping a row runs selectByValue,
 * which clears every isSelect flag, sets it on entries with the tapped value and redraws. Only
 * after that does it invoke the optional callback, so the listener can read the new choice through
 * getSelectedValue. The flags are stored on the beans rather than in the adapter.
 */
package app.filter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabthree.model.SortTypeBean
import base.adapter.ItemAdapter
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter

class SortTypeAdapter : BaseRecyclerAdapter<SortTypeBean>() {

    private var callback: (() -> Unit)? = null

    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int) = SortTypeViewHolder(context, parent, R.layout.item_terminal_filter)

    /**
     * Scans every item and keeps the last flagged one's value; an empty string means nothing is
     * selected.
     */
    fun getSelectedValue(): String {
        var selectedValue: String = ""
        datas.mapIndexed { index, value ->
            if (value.isSelect) selectedValue = value.value
        }
        return selectedValue
    }

    /**
     * Forces the first option to be the selected one, e.g. three options become true, false,
     * false; on an empty list nothing is selected.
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

    fun selectByValue(value: String?) {
        datas.map {
            it.isSelect = false
            if (it.value == value) it.isSelect = true
        }
        notifyDataSetChanged()
    }

    inner class SortTypeViewHolder(context: Context?, parent: ViewGroup?, id: Int) :
        BaseViewHolder<SortTypeBean>(context, parent, id) {

        private val valueView: TextView by lazy { itemView.findViewById(R.id.tvItemTerminalFilter) }

        override fun bind(data: SortTypeBean?, position: Int, parentAdapter: ItemAdapter<*>?) {
            data?.let { d ->
                if (d.isSelect) {
                    valueView.setTextColor(ContextCompat.getColor(context, R.color.text_ys_blue))
                    valueView.setBackgroundResource(R.drawable.shape_corner_4_selected_sky_blue)
                } else {
                    valueView.setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
                    valueView.setBackgroundResource(R.drawable.shape_corner_4_unselected)
                }
                // The visible label comes from text while value drives selection, so options with
                // different labels but the same value toggle together.
                valueView.text = d.text
                valueView.setOnClickListener {
                    selectByValue(d.value)
                    callback?.invoke()
                }
            }
        }
    }
}

/*
 * Shows filter sections as a vertical list, and each section holds a wrapping grid of selectable
 * options. One SectionHolder is bound per CommonSearchParamsBean, and it gives each section its
 * own ConditionItemAdapter over that section's rows. collectSelectedParams reads the isSelect
 * flags on the row data rather than any view state, so whatever sets those flags decides the
 * result.
 */
package app.selvera.filter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.CommonSearchParamsBean
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter

class ConditionAdapter : BaseRecyclerAdapter<CommonSearchParamsBean>() {
    override fun onCreateViewHolder(context: Context?, group: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return SectionHolder(context, group, R.layout.dialog_merchant_reg_condition_out)
    }

    /**
     * Maps each section's paramKey to the code of its selected row. If several rows in one section
     * are selected, the last in row order overwrites the earlier ones. Sections with no selection
     * add no key, so no selection at all gives an empty map.
     */
    fun collectSelectedParams(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()

         datas.forEach { section ->
            section.rows.forEach { cell ->
                if (cell.isSelect) {
                    hashMap[section.paramKey] = cell.code
                }
            }
        }




        return hashMap
    }


    inner class SectionHolder(context: Context?, group: ViewGroup?, layoutId: Int) : BaseViewHolder<CommonSearchParamsBean?>(context, group, layoutId) {
        private val titleView by lazy { itemView.findViewById<TextView>(R.id.tvTitle) }

        private val rowList by lazy { itemView.findViewById<RecyclerView>(R.id.recyclerView1) }

        override fun bind(bean: CommonSearchParamsBean?, i: Int, info: ItemAdapter<*>?) {
            bean?.let {
                titleView.text = it.section
                //每一行   具体的数值
                val cellAdapter = ConditionItemAdapter()
                rowList.apply {
                    // Option cells run left to right and wrap onto new lines when the row is full.
                    layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
                    adapter = cellAdapter
                }

                cellAdapter.setDatas(it.rows)
                cellAdapter.setSourceType("99")
            }
        }


    }

}

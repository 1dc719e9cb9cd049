/*
 * A single-choice list of ParamsBean options, one text cell per option. Tapping a cell calls
 * selectById with that option's code. selectById moves the isSelect flag to the matching beans and
 * rebinds every row, and bind colors each cell from its flag.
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

class ConditionTypeAdapter : BaseRecyclerAdapter<ParamsBean>() {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return ConditionViewHolder(
            context,
            parent,
            R.layout.dialog_merchant_reg_condition
        )
    }

    /**
     * An unknown id clears every selection; if several beans share the id, all of them are marked.
     */
    fun selectById(selectedId: String) {

        for (paramsBean in datas) {
            paramsBean.isSelect = false
            if (paramsBean.code == selectedId) {

                paramsBean.isSelect = true

            }
        }
        notifyDataSetChanged()
    }

    inner class ConditionViewHolder(context: Context?, parent: ViewGroup?, layoutId: Int) :
        BaseViewHolder<ParamsBean?>(context, parent, layoutId) {
        override fun bind(bean: ParamsBean?, position: Int, itemInfo: ItemAdapter<*>?) {

            // A null bean is left unbound, so the cell keeps whatever it last showed.
            bean?.let { it ->
                if (it.isSelect()) {

                    textView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.blue
                        )
                    )
                    textView.setBackgroundResource(
                        R.drawable.shape_corner_4_selected_sky_blue
                    )
                } else {

                    textView.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.text_ys_54
                        )
                    )
                    textView.setBackgroundResource(
                        R.drawable.shape_corner_4_unselected
                    )

                }
                textView.text = it.name


                // Captures this row's bean, so the click selects by the code bound here even after
                // the holder is rebound.
                textView.setOnClickListener { _ ->
                    selectById(it.code)
                }
            }

        }

        /**
         * Looked up once on first use, then reused for every later bind of this holder.
         */
        private val textView: TextView by lazy {

            itemView.findViewById(R.id.all_st_text)


        }


    }
}

/*
 * Binds UrgentAttentionBean items into rows that show a title, a description and a wrapping row of
 * tips. Each row's holder owns a nested RecyclerView driven by its own UrgentAttentionTipsAdapter.
 * That adapter is filled from the bean's tips string, split on double spaces. The views and the
 * nested adapter are looked up or created on first use and then reused when the holder is rebound.
 */
package app.urgent.attention

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.urgentattention.model.UrgentAttentionBean
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter

class UrgentAttentionAdapter : BaseRecyclerAdapter<UrgentAttentionBean>() {

    override fun onCreateViewHolder(context: Context?, root: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return UrgentAttentionViewHolder(context, root, R.layout.adapter_urgent_attention)
    }

    class UrgentAttentionViewHolder(context: Context?, root: ViewGroup?, layoutRes: Int) :
        BaseViewHolder<UrgentAttentionBean>(context, root, layoutRes) {
        private val titleView: TextView by lazy { itemView.findViewById(R.id.tvTitle) }
        private val descView: TextView by lazy { itemView.findViewById(R.id.tvDesc) }
        private val tipsRecycler: RecyclerView by lazy { itemView.findViewById(R.id.rvTips) }

        private val tipsAdapter: UrgentAttentionTipsAdapter by lazy { UrgentAttentionTipsAdapter() }

        override fun bind(bean: UrgentAttentionBean?, position: Int, extra: ItemAdapter<*>?) {
            // A null bean skips the whole block, so a recycled holder keeps the title, description
            // and tips from its last bind.
            bean?.let {
                titleView.text = it.title
                descView.text = it.desc

                // A new FlexboxLayoutManager is assigned on every bind, laying tips left to right
                // and wrapping onto further lines when a line fills.
                val layoutManager = FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP)
                tipsRecycler.layoutManager = layoutManager
                tipsRecycler.adapter = tipsAdapter

                val tips = it.tips
                // An empty tips string is not split, so the tips are cleared for this binding.
                if (tips.isNotEmpty()) {
                    // 提示之间以两个空格分隔
                    val split = tips.split("  ")
                    // For "A  B  C" the list is [A, B, C], but a single space does not split, so
                    // "A B" stays one tip.
                    tipsAdapter.setDatas(split)
                } else {
                    tipsAdapter.setDatas(emptyList<String>())
                }
            }
        }
    }
}

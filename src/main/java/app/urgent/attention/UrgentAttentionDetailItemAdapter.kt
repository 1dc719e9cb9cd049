/*
 * Shows one UrgentAttentionDetailBean per row as a key label beside its value. It serves as the
 * inner list that UrgentAttentionDetailAdapter fills for each outer row.
 */
package app.urgent.attention

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.urgentattention.model.UrgentAttentionDetailBean
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter

class UrgentAttentionDetailItemAdapter : BaseRecyclerAdapter<UrgentAttentionDetailBean>() {
    override fun onCreateViewHolder(context: Context?, root: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return UrgentAttentionDetailItemViewHolder(context, root, R.layout.adapter_urgent_attention_detail_item)
    }

    class UrgentAttentionDetailItemViewHolder(context: Context?, root: ViewGroup?, layoutRes: Int) : BaseViewHolder<UrgentAttentionDetailBean>(context, root, layoutRes) {
        private val keyView: TextView by lazy { itemView.findViewById(R.id.tvKey) }
        private val valueView: TextView by lazy { itemView.findViewById(R.id.tvValue) }
        override fun bind(bean: UrgentAttentionDetailBean?, position: Int, extra: ItemAdapter<*>?) {
            // A null bean skips both assignments, so a recycled holder keeps the texts from its
            // previous bind.
            bean?.let {
                // The key gets a trailing colon, so a key of Status is shown as "Status:".
                keyView.text = "%s:".format(it.key)
                valueView.text = it.value
            }
        }
    }
}

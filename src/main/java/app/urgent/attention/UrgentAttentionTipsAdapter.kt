/*
 * Displays plain strings in a single TextView per row. The urgent attention adapter feeds it the
 * tips it splits out of each bean.
 */
package app.urgent.attention

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.sytalix.hdpro.R
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter

class UrgentAttentionTipsAdapter : BaseRecyclerAdapter<String>() {
    override fun onCreateViewHolder(context: Context?, root: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return UrgentAttentionTipsViewHolder(context, root, R.layout.adapter_urgent_attention_tips)
    }

    class UrgentAttentionTipsViewHolder(context: Context?, root: ViewGroup?, layoutRes: Int) : BaseViewHolder<String>(context, root, layoutRes) {
        private val textView: TextView by lazy { itemView.findViewById(R.id.tvText) }
        override fun bind(text: String?, position: Int, extra: ItemAdapter<*>?) {
            // Unlike the other holders here, this one has no null check, so a null item is passed
            // straight to the TextView and shows as empty text.
            textView.text = text
        }
    }
}

package app.urgent.attention

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.sytalix.hdpro.R
import common.ui.recycler.adapter.BaseRecyclerHolder
import common.ui.recycler.adapter.BaseRecyclerAdapter
import common.ui.recycler.adapter.BindExtra

/**
 * Holds the tip strings split out by UrgentAttentionAdapter, one chip per string.
 */
class UrgentAttentionTipsAdapter : BaseRecyclerAdapter<String>() {
    override fun onCreateViewHolder(context: Context?, root: ViewGroup?, viewType: Int): BaseRecyclerHolder<*> {
        return UrgentAttentionTipsViewHolder(context, root, R.layout.adapter_urgent_attention_tips)
    }

    class UrgentAttentionTipsViewHolder(context: Context?, root: ViewGroup?, layoutRes: Int) : BaseRecyclerHolder<String>(context, root, layoutRes) {
        private val textView: TextView by lazy { itemView.findViewById(R.id.tvText) }
        override fun bind(text: String?, position: Int, extra: BindExtra<*>?) {
            // Null text is set as it is, with no fallback value.
            textView.text = text
        }
    }
}

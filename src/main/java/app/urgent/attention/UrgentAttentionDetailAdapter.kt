/*
 * Renders each item, which is itself a list of UrgentAttentionDetailBean, as one row that holds a
 * vertical nested list. The outer holder attaches a lazily created
 * UrgentAttentionDetailItemAdapter to its inner RecyclerView and passes it the whole list, so each
 * detail bean becomes one inner row.
 */
package app.urgent.attention

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.urgentattention.model.UrgentAttentionDetailBean
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter

class UrgentAttentionDetailAdapter : BaseRecyclerAdapter<List<UrgentAttentionDetailBean>>() {
    override fun onCreateViewHolder(context: Context?, root: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return UrgentAttentionDetailViewHolder(context, root, R.layout.adapter_urgent_attention_detail)
    }

    class UrgentAttentionDetailViewHolder(context: Context?, root: ViewGroup?, layoutRes: Int) : BaseViewHolder<List<UrgentAttentionDetailBean>>(context, root, layoutRes) {
        private val recyclerView: RecyclerView by lazy { itemView.findViewById(R.id.rvList) }

        private val detailAdapter: UrgentAttentionDetailItemAdapter by lazy { UrgentAttentionDetailItemAdapter() }
        override fun bind(list: List<UrgentAttentionDetailBean>?, position: Int, extra: ItemAdapter<*>?) {
            // The layout manager and adapter are set again on every bind, but the adapter instance
            // stays the same for the holder and only the list passed to it changes.
            recyclerView.layoutManager = LinearLayoutManager(getContext())
            recyclerView.adapter = detailAdapter
            detailAdapter.setDatas(list)
        }
    }
}

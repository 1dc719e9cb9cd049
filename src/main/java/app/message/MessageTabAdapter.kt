/*
 * Renders one tab per MessageType from a shared item layout. The title colour and underline follow
 * the item's isSelect flag, and the dot follows unreadNum. To move the selection, the caller edits
 * those fields and refreshes the adapter.
 */
package app.message

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.message.model.MessageType

/**
 * Message type tabs: the selected tab is dark with its underline shown; a dot marks unread messages.
 */
class MessageTabAdapter : BaseRecyclerAdapter<MessageType>() {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return TabViewHolder(context, parent, R.layout.adapter_message_center_top)
    }

    inner class TabViewHolder : BaseViewHolder<MessageType> {
        constructor(context: Context?, root: ViewGroup?, layoutId: Int) : super(context, root, layoutId)

        override fun bind(dto: MessageType?, position: Int, adapter: ItemAdapter<*>?) {
            // A null item leaves the recycled view showing whatever it was last bound to.
            if (dto != null) {
                val title = itemView.findViewById<TextView>(R.id.tvTitle)
                title.text = dto.name
                // The colour strings are parsed on every bind.
                title.setTextColor(Color.parseColor(if (dto.isSelect) "#1F0E00" else "#999999"))
                // INVISIBLE keeps the underline's space, so the tab's size is the same whether it
                // is selected or not.
                itemView.findViewById<View>(R.id.svLine).visibility = if (dto.isSelect) View.VISIBLE else View.INVISIBLE
                // Only whether unreadNum is above zero matters here; the count itself isn't set on
                // the view.
                itemView.findViewById<View>(R.id.stvMessageNum).visibility = if (dto.unreadNum > 0) View.VISIBLE else View.GONE
            }
        }
    }
}

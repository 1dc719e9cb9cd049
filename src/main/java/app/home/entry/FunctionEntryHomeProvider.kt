/*
 * Shows each DataViewItem as an icon-and-title cell from item_function_entry_home:
 * onCreateViewHolder builds the holder, and the base adapter later calls bind with the item at
 * each position.
 */
package app.home.entry

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.model.DataViewItem
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter

class FunctionEntryHomeProvider : BaseRecyclerAdapter<DataViewItem>() {

    override fun onCreateViewHolder(mContext: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return FunctionEntryHomeViewHolder(mContext, parent, R.layout.item_function_entry_home)
    }

    inner class FunctionEntryHomeViewHolder(
        mContext: Context?,
        parent: ViewGroup?,
        layoutId: Int
    ) : BaseViewHolder<DataViewItem>(mContext, parent, layoutId) {

        override fun bind(data: DataViewItem?, position: Int, listChangePayload: ItemAdapter<*>?) {
            // A null item skips both setters, so a recycled row keeps the picture and title it
            // showed before; pic must be a drawable resource id because setImageResource takes
            // one.
            data?.let {
                itemView.findViewById<ImageView>(R.id.ivPic).setImageResource(it.pic)
                itemView.findViewById<TextView>(R.id.tvTitle).setText(it.name)
            }
        }
    }
}

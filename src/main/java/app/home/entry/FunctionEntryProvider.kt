/*
 * Binds DataViewItem to the same icon-and-title cell as the home variant but inflates
 * item_function_entry; onCreateViewHolder builds each holder and bind fills ivPic and tvTitle from
 * the item.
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

class FunctionEntryProvider : BaseRecyclerAdapter<DataViewItem>() {

    override fun onCreateViewHolder(mContext: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return FunctionEntryViewHolder(mContext, parent, R.layout.item_function_entry)
    }

    inner class FunctionEntryViewHolder(
        mContext: Context?,
        parent: ViewGroup?,
        layoutId: Int
    ) : BaseViewHolder<DataViewItem>(mContext, parent, layoutId) {

        override fun bind(data: DataViewItem?, position: Int, listChangePayload: ItemAdapter<*>?) {
            // With a null item nothing is set, so a reused row keeps its earlier picture and
            // title; pic is passed to setImageResource as a drawable resource id.
            data?.let {
                itemView.findViewById<ImageView>(R.id.ivPic).setImageResource(it.pic)
                itemView.findViewById<TextView>(R.id.tvTitle).setText(it.name)
            }
        }
    }
}

package app.home.entry

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.model.DataViewItem
import h.u.a.a.a
import h.u.a.a.c_2
import h.u.a.a.d_2

class FunctionEntryProvider : c_2<DataViewItem>() {

    /**
     * The viewType argument is ignored; every item from this provider inflates
     * item_function_entry.
     */
    override fun j(mContext: Context?, parent: ViewGroup?, viewType: Int): a<*> {
        return FunctionEntryViewHolder(mContext, parent, R.layout.item_function_entry)
    }

    inner class FunctionEntryViewHolder(
        mContext: Context?,
        parent: ViewGroup?,
        layoutId: Int
    ) : a<DataViewItem>(mContext, parent, layoutId) {

        override fun b(data: DataViewItem?, position: Int, listChangePayload: d_2<*>?) {
            // A null item leaves the recycled row showing whatever icon and title it last held.
            data?.let {
                // pic and name are resource ids, so they must be valid drawable and string ids.
                itemView.findViewById<ImageView>(R.id.ivPic).setImageResource(it.pic)
                itemView.findViewById<TextView>(R.id.tvTitle).setText(it.name)
            }
        }
    }
}

/*
 * List adapter that shows each CommonDataBean's value in one TextView per row, inflated from
 * item_bottom_dialog. Rows are recycled: a new row gets a ViewHolder stored in its tag, and a
 * reused row reads that holder back before binding.
 */
package app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import base.adapter.BaseListAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.body.CommonDataBean

class CommonDataAdapter(context: Context?) : BaseListAdapter<CommonDataBean>(context) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView

        val holder: ViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.item_bottom_dialog, parent, false)
            holder = ViewHolder(convertView)
            convertView.tag = holder
        } else {
            // Reused rows must come from this adapter, since the tag is cast straight to
            // ViewHolder.
            holder = convertView.tag as ViewHolder
        }
        holder.bind(getItem(position))
        return convertView
    }

    inner class ViewHolder(val itemView: View) {
        fun bind(item: CommonDataBean) {
            itemView.findViewById<TextView>(R.id.tvContent).text = item.value
        }
    }
}

/*
 * Lists terminals as rows showing each bean's device number, with one holder type and no selection
 * state of its own.
 */
package app.tabfirst.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.ChooseTerminalBean

class ChooseTerminalAdapter : BaseRecyclerAdapter<ChooseTerminalBean>() {

    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return ChooseTerminalHolder(context, parent, R.layout.item_dialog_terminal_transfer)
    }

    class ChooseTerminalHolder(context: Context?, parent: ViewGroup?, layoutId: Int) :
        BaseViewHolder<ChooseTerminalBean>(context, parent, layoutId) {

        override fun bind(data: ChooseTerminalBean?, position: Int, model: ItemAdapter<*>?) {
            // The text view is looked up on every bind; a null item leaves the recycled row's old
            // text in place.
            data?.let {
                itemView.findViewById<TextView>(R.id.tvDeviceNum).text = it.deviceNum
            }
        }
    }
}

/*
 * Binds each terminal entry to a row: the device number after a fixed label, then the register
 * user, reach time and device type, each shown as "-" when null.
 */
package app.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.bonus.model.MyBonusReachTermBean
import com.chad.library.adapter.base.BaseQuickAdapter

class TerminalAdapter : BaseQuickAdapter<MyBonusReachTermBean.TermListBean, BaseViewHolder>(R.layout.item_standar_terminal) {
    override fun convert(holder: BaseViewHolder, item: MyBonusReachTermBean.TermListBean) {
        // deviceNum has no fallback, so a null value is concatenated as the text "null".
        holder.getView<TextView>(R.id.tvItemTerminal)
            .setText("\u7ec8\u7aef\u53f7\uff1a" + item.deviceNum)
        holder.getView<TextView>(R.id.tvItemTerminalPeople)
            .setText(item.registerUser ?: "-")
        holder.getView<TextView>(R.id.tvItemTerminalTime)
            .setText(item.reachTime ?: "-")
        holder.getView<TextView>(R.id.tvItemTerminalType)
            .setText(item.deviceType ?: "-")
    }
}

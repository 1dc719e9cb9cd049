/*
 * Shows each bank's name as the title of a shared title-and-arrow row layout.
 */
package app.account

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.BankChooseInfo

class BankChooseAdapter : BaseQuickAdapter<BankChooseInfo, BaseViewHolder>(R.layout.item_common_left_title_right_arrow) {


    override fun convert(holder: BaseViewHolder, item: BankChooseInfo) {
        holder.setText(R.id.tvTitle, item.bankName)
        // The shared layout includes an arrow, and this list hides it on every row.
        holder.setVisible(R.id.ivArrow, false)
    }
}

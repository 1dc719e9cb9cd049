/*
 * Renders one dividend entry of the list nested inside a bonus detail row, with its name on the
 * left and its amount on the right.
 */
package app.bonus.detail

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.bonus.model.MyBonusDetailListBean

class MyBonusDetailListAdapter : BaseQuickAdapter<MyBonusDetailListBean, BaseViewHolder>(R.layout.item_bonus_detail_item) {

    override fun convert(holder: BaseViewHolder, item: MyBonusDetailListBean) {
        holder.getView<TextView>(R.id.tvItemBonusLeft).text = item.dividendName ?: ""
        // A null name becomes empty text, while a null amount shows 0.00, the same fallback the
        // outer row uses.
        holder.getView<TextView>(R.id.tvItemBonusRight).text = item.dividendAmount ?: "0.00"
    }
}

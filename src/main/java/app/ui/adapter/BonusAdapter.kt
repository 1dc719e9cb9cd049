/*
 * Binds each dividend entry to a row showing its name and description, plus two groups of amount,
 * qualifying count and average. Missing text fields show as empty, missing amounts as "0.00" and
 * missing counts as "0".
 */
package app.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.BonusHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter

class BonusAdapter : BaseQuickAdapter<BonusHomeBean.DividendList, BaseViewHolder>(R.layout.item_bonus) {
    override fun convert(holder: BaseViewHolder, item: BonusHomeBean.DividendList) {
        holder.getView<TextView>(R.id.tvItemBonusName).setText(item.dividendName ?: "")
        holder.getView<TextView>(R.id.tvItemBonusDesc).setText(item.standardsDesc ?: "")

        holder.getView<TextView>(R.id.tvItemBonusMonthAmount).setText(item.dividendAmount ?: "0.00")
        holder.getView<TextView>(R.id.tvItemBonusMonthPeople).setText(item.qualifyNum ?: "0")
        holder.getView<TextView>(R.id.tvItemBonusMonthBonus).setText(item.avgDividendAmount ?: "0.00")

        // The views named NextMonth are filled from the last-prefixed fields of the entry.
        holder.getView<TextView>(R.id.tvItemBonusNextMonthAmount).setText(item.lastDividendAmount ?: "0.00")
        holder.getView<TextView>(R.id.tvItemBonusNextMonthPeople).setText(item.lastQualifyNum ?: "0")
        holder.getView<TextView>(R.id.tvItemBonusNextMonthBonus).setText(item.lastAvgDividendAmount ?: "0.00")
    }
}

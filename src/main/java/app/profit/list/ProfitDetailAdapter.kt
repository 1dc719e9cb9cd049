/*
 * Renders ProfitDetailList entries in item_profit rows: title, transaction amount, profit amount
 * and an icon loaded through ImageLoader, with two separately clickable areas.
 */
package app.profit.list

import android.widget.ImageView
import android.widget.TextView
import app.util.ClipboardUtils
import app.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.ProfitBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 收益 Adapter
 */
class ProfitDetailAdapter :
    BaseQuickAdapter<ProfitBean.ProfitDetailList, BaseViewHolder>(
        R.layout.item_profit
    ) {

    init {
        addChildClickViewIds(R.id.llItem)
        // Both ids join one child click list, so a single listener receives both and can tell them
        // apart by view id.
        addChildClickViewIds(R.id.llProfit)
    }

    override fun convert(helper: BaseViewHolder, ite: ProfitBean.ProfitDetailList)
    {
        // A null title shows as empty text; if formatMoney returns null for an amount, the
        // formatted "0.00" is shown instead.
        helper.getView<TextView>(R.id.tvItemProfit).setText(ite?.title ?: "")
        //交易金额
        helper.getView<TextView>(R.id.tvJyMoney).setText(
            ClipboardUtils.formatMoney(ite?.formatTrans) ?: ClipboardUtils.formatMoney("0.00")
        )
        //利润金额
        helper.getView<TextView>(R.id.tvProfitMoney).setText(
            ClipboardUtils.formatMoney(ite?.profit) ?: ClipboardUtils.formatMoney("0.00")
        )
        ImageLoader.load(ite.icon, helper.getView<ImageView>(R.id.ivIcon))

    }

}

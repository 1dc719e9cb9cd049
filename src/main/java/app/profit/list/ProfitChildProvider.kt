/*
 * Binds ProfitListBean entries, the children nested under a ProfitDetailList, into item_profit_m
 * rows showing a title, a transaction amount and a profit amount. Taps on the transaction amount
 * are reported as child clicks to whatever listener the owner sets on this adapter.
 */
package app.profit.list

import android.widget.TextView
import app.util.ClipboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.ProfitBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Nested 二级 - 子布局
 */
class ProfitChildProvider :
    BaseQuickAdapter<ProfitBean.ProfitDetailList.ChildBean.ProfitListBean, BaseViewHolder>(
        R.layout.item_profit_m
    ) {
    init {
        // Registering tvJyMoney routes its clicks to the adapter's child click listener together
        // with this row's position.
        addChildClickViewIds(R.id.tvJyMoney)
    }

    override fun convert(helper: BaseViewHolder, ite: ProfitBean.ProfitDetailList.ChildBean.ProfitListBean)
    {
        helper.getView<TextView>(R.id.tvItemProfit).setText(ite.title)
        //交易金额
        helper.getView<TextView>(R.id.tvJyMoney).setText(
            ClipboardUtils.formatMoney(ite?.formatTrans) ?: ClipboardUtils.formatMoney("0.00")
        )
        //利润金额
        helper.getView<TextView>(R.id.tvProfitMoney).setText(
            ClipboardUtils.formatMoney(ite?.profit) ?: ClipboardUtils.formatMoney("0.00")
        )
    }

}

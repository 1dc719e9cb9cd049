package app.profit.list

import android.widget.TextView
import app.util.ClipboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.ProfitSnBean
import h.g.a.b.a.f_2

/**
 * SN奖励
 */
class ProfitSnAdapter : f_2<ProfitSnBean, BaseViewHolder>(R.layout.item_profit_sn){

    init {
        // Marks tvSnCode for child long-click handling, unlike the r() calls in other adapters.
        s(R.id.tvSnCode)
    }


    override fun I(helper: BaseViewHolder, ite: ProfitSnBean)
    {
        helper.getView<TextView>(R.id.tvSnCode).setText(ite.deviceNum ?: "")
        helper.getView<TextView>(R.id.tvSnState).setText(ite.type ?: "")
        helper.getView<TextView>(R.id.tvSnTime).setText(ite.cashBackTime ?: "")
        // The currency sign is prefixed before formatting; a null amount turns into the text
        // "¥null".
        helper.getView<TextView>(R.id.tvSnMoney).setText(ClipboardUtils.formatAmount("¥" + ite?.amount ))
    }
}

/*
 * Lists ProfitSnBean records in item_profit_sn rows with device number, type, cash-back time and
 * amount; long presses on the device number reach the adapter's child long-click listener.
 */
package app.profit.list

import android.widget.TextView
import app.util.ClipboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.ProfitSnBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * SN奖励
 */
class ProfitSnAdapter : BaseQuickAdapter<ProfitSnBean, BaseViewHolder>(R.layout.item_profit_sn){

    init {
        // Marks tvSnCode for child long-click handling, unlike the addChildClickViewIds() calls in other adapters.
        addChildLongClickViewIds(R.id.tvSnCode)
    }


    override fun convert(helper: BaseViewHolder, ite: ProfitSnBean)
    {
        helper.getView<TextView>(R.id.tvSnCode).setText(ite.deviceNum ?: "")
        helper.getView<TextView>(R.id.tvSnState).setText(ite.type ?: "")
        helper.getView<TextView>(R.id.tvSnTime).setText(ite.cashBackTime ?: "")
        // The yuan sign is prefixed before formatting, so formatMoney receives text such as
        // "¥12.5"; the fields above show empty text when null.
        helper.getView<TextView>(R.id.tvSnMoney).setText(ClipboardUtils.formatMoney("¥" + ite?.amount ))
    }
}

/*
 * Binds every ProfitDetailList row after the first in ProfitMultiAdapter to item_profit, showing
 * title, transaction amount, profit amount and an icon. The adapter picks this provider when
 * getItemType returns 2, creates the holder through onCreateViewHolder, then calls convert with
 * the row's item.
 */
package app.profit.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.ClipboardUtils
import app.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.ProfitBean
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * 二级
 */
class ProfitSecondaryProvider : BaseItemProvider<ProfitBean.ProfitDetailList>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder
    {
        return super.onCreateViewHolder(parent,viewType)
    }
    /**
     * Item type 2 must match what ProfitMultiAdapter.getItemType returns for rows after the first.
     */
    override val itemViewType: Int get()
    {
        return 2
    }
    override val layoutId: Int get()
    {
        // Same layout as ProfitDetailAdapter, so convert fills the same view ids as that adapter's
        // rows.
        return R.layout.item_profit
    }

    /**
     * A null title shows as empty; a null formatMoney result for either amount is replaced by the
     * formatted "0.00".
     */
    override fun convert(helper: BaseViewHolder, item: ProfitBean.ProfitDetailList)
    {
        helper.getView<TextView>(R.id.tvItemProfit).setText(item?.title ?: "")
        //交易金额
        helper.getView<TextView>(R.id.tvJyMoney).setText(
            ClipboardUtils.formatMoney(item?.formatTrans) ?: ClipboardUtils.formatMoney("0.00")
        )
        //利润金额
        helper.getView<TextView>(R.id.tvProfitMoney).setText(
            ClipboardUtils.formatMoney(item?.profit) ?: ClipboardUtils.formatMoney("0.00")
        )
        ImageLoader.load(item.icon, helper.getView<ImageView>(R.id.ivIcon))

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ProfitBean.ProfitDetailList, position: Int)
    {
    }
}

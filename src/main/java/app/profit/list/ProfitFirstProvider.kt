/*
 * Supplies the first row of ProfitMultiAdapter from item_profit_first, writing title and profit
 * into their own view ids while reusing tvJyMoney and ivIcon. The multi adapter matches a row to
 * this provider through itemViewType, inflates layoutId, then calls convert with the row's
 * ProfitDetailList.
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
 * 一级
 */
class ProfitFirstProvider : BaseItemProvider<ProfitBean.ProfitDetailList>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Adds nothing to the base provider's holder creation.
        return super.onCreateViewHolder(parent,viewType)
    }
    /**
     * Item type 1 must match ProfitMultiAdapter.getItemType, which gives it to position 0 only.
     */
    override val itemViewType: Int get() {
        return 1
    }
    override val layoutId: Int get() {
        // Because convert writes to tvItemProfitFirst, tvJyMoney, tvProfitMoneyFirst and ivIcon,
        // this layout has to define all four ids.
        return R.layout.item_profit_first
    }

    /**
     * A null title becomes empty text; when formatMoney returns null for an amount, the formatted
     * "0.00" is shown instead.
     */
    override fun convert(helper: BaseViewHolder, item: ProfitBean.ProfitDetailList) {
        helper.getView<TextView>(R.id.tvItemProfitFirst).setText(item?.title ?: "")
        //交易金额
        helper.getView<TextView>(R.id.tvJyMoney).setText(
            ClipboardUtils.formatMoney(item?.formatTrans) ?: ClipboardUtils.formatMoney("0.00")
        )
        //利润金额
        helper.getView<TextView>(R.id.tvProfitMoneyFirst).setText(
            ClipboardUtils.formatMoney(item?.profit) ?: ClipboardUtils.formatMoney("0.00")
        )
        ImageLoader.load(item.icon, helper.getView<ImageView>(R.id.ivIcon))
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ProfitBean.ProfitDetailList, position: Int) {

    }

}

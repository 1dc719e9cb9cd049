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
import h.g.a.b.a.e0.a

/**
 * 一级
 */
class ProfitFirstProvider : a<ProfitBean.ProfitDetailList>() {

    override fun p(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.p(parent,viewType)
    }
    /**
     * Item type 1 must match ProfitMultiAdapter.L1, which gives it to position 0 only.
     */
    override fun j(): Int {
        return 1
    }
    override fun k(): Int {
        return R.layout.item_profit_first
    }

    /**
     * Uses the "First" view ids from item_profit_first; a null title shows an empty string, null
     * amounts a formatted "0.00".
     */
    override fun c(helper: BaseViewHolder, item: ProfitBean.ProfitDetailList) {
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

    /**
     * Click callback is empty, so tapping the first row does nothing here.
     */
    override fun o(helper: BaseViewHolder, view: View, data: ProfitBean.ProfitDetailList, position: Int) {

    }

}

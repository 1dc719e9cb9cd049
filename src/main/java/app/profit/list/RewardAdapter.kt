/*
 * Fills item_reward rows with a ProfitListBean's title on the left and its profit on the right,
 * and registers no child click views.
 */
package app.profit.list

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.ProfitBean
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 奖励
 */
class RewardAdapter : BaseQuickAdapter<ProfitBean.ProfitDetailList.ChildBean.ProfitListBean, BaseViewHolder>(
    R.layout.item_reward
) {

    override fun convert(helper: BaseViewHolder, ite: ProfitBean.ProfitDetailList.ChildBean.ProfitListBean)
    {
        helper.getView<TextView>(R.id.tvRewardLeft).setText(ite.title ?: "")
        // Profit is shown as received, without formatMoney, and as "0.00" when null.
        helper.getView<TextView>(R.id.tvRewardRight).setText(ite.profit ?: "0.00")
    }
}

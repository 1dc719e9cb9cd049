/*
 * Binds each bonus detail row: for every MyBonusDetailBean it fills a nested RecyclerView with the
 * item's dividendList through a MyBonusDetailListAdapter, then shows the row's time and amount,
 * with placeholders when those fields are null.
 */
package app.bonus.detail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.bonus.model.MyBonusDetailBean
import com.sytalix.hdpro.tabfirst.bonus.model.MyBonusDetailListBean

class MyBonusDetailAdapter : BaseQuickAdapter<MyBonusDetailBean, BaseViewHolder>(R.layout.item_bonus_detail) {

    override fun convert(holder: BaseViewHolder, item: MyBonusDetailBean) {
        // A fresh inner adapter is built on every bind, so a recycled row never keeps the previous
        // item's dividend list.
        val adapterDetail: BaseQuickAdapter<MyBonusDetailListBean, BaseViewHolder> = MyBonusDetailListAdapter()
        holder.getView<RecyclerView>(R.id.rvDetail).adapter = adapterDetail
        adapterDetail.setList(item.dividendList)
        holder.getView<TextView>(R.id.tvItemTime).text = item.dateTimeDec ?: "-"
        // A null amount shows as 0.00 followed by the unit suffix.
        holder.getView<TextView>(R.id.tvItemAmount).text = "${item.dividendAmountCount ?: "0.00"}(元)"
    }
}

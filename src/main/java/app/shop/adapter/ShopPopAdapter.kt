/*
 * Lists brands as popup rows whose text color marks the selected ones, based on each BrandBean's
 * isSelect flag.
 */
package app.shop.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.BrandBean

class ShopPopAdapter : BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.item_pop_shop) {
    override fun convert(holder: BaseViewHolder, item: BrandBean) {
        val tvItemPop=holder.getView<TextView>(R.id.tvItemPop)
        tvItemPop.text=item.brandName?:""

        // The text color is set in both branches, so a reused row cannot keep the selected color
        // after its item changes.
        if (item.isSelect){
            holder.getView<TextView>(R.id.tvItemPop).setTextColor(Color.parseColor("#1677FF"))
        }else{
            holder.getView<TextView>(R.id.tvItemPop).setTextColor(Color.parseColor("#222222"))
        }

    }
}

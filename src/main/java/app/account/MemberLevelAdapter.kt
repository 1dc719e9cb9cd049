/*
 * Fills a three-column member level table with one row per item and shows blank text for missing
 * values. The last row's left and right cells get a 12dp corner radius, which rounds the bottom
 * corners of the table.
 */
package app.account

import base.util.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.MemerLisBeanBean

class MemberLevelAdapter : BaseQuickAdapter<MemerLisBeanBean.AllLevelMemberInfo, BaseViewHolder>(R.layout.item_member_level) {

    override fun convert(holder: BaseViewHolder, item: MemerLisBeanBean.AllLevelMemberInfo) {
        holder.getView<ShapeTextView>(R.id.stvLeft).text = item.levelEquity ?: ""
        holder.getView<ShapeTextView>(R.id.stvCenter).text = item.comAgent ?: ""
        holder.getView<ShapeTextView>(R.id.stvRight).text = item.vipAgent ?: ""
        // Only the final position qualifies: with five items, only position 4 gets rounded
        // corners.
        if (holder.adapterPosition == itemCount - 1) {
            holder.getView<ShapeTextView>(R.id.stvLeft).shapeDrawableBuilder.apply {
                // dp2px converts 12dp into pixels for the screen density before the value is used
                // as the radius.
                setRadius(DensityUtil.dp2px(context, 12f).toFloat())
                // intoBackground() applies the change to the view; without it, setRadius() would have no
                // visible effect.
                intoBackground()
            }
            holder.getView<ShapeTextView>(R.id.stvRight).shapeDrawableBuilder.apply {
                setRadius(DensityUtil.dp2px(context, 12f).toFloat())
                intoBackground()
            }
        }
    }

}

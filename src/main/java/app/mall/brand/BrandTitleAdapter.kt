/*
 * Renders brands as title chips whose fill and text color follow each BrandBean's isSelect flag,
 * read again on every bind.
 */
package app.mall.brand

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.BrandBean

class BrandTitleAdapter:BaseQuickAdapter<BrandBean, BaseViewHolder>(R.layout.item_mall_title) {

    override fun convert(holder: BaseViewHolder, item: BrandBean) {
        val stvTitle=holder.getView<ShapeTextView>(R.id.stvTitle)
        stvTitle.text=item.brandName?:""

        // Both branches set both the fill and the text color, so a reused chip never keeps the
        // other state's styling. The selected chip gets a colored fill with white text, and the
        // others get a white fill with grey text.
        if (item.isSelect){
            holder.getView<ShapeTextView>(R.id.stvTitle).shapeDrawableBuilder.setSolidColor(Color.parseColor("#3264ED")).intoBackground()
            holder.getView<ShapeTextView>(R.id.stvTitle).textColorBuilder.setTextColor(Color.parseColor("#FFFFFF")).intoTextColor()
        }else{
            holder.getView<ShapeTextView>(R.id.stvTitle).shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF")).intoBackground()
            holder.getView<ShapeTextView>(R.id.stvTitle).textColorBuilder.setTextColor(Color.parseColor("#999999")).intoTextColor()
        }

    }
}

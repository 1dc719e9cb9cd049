/*
 * Binds Pos products to grid cells with an image, a name and a price. The price appears either as
 * points or as a cash amount, chosen by scoreMode at construction.
 */
package app.shop.adapter

import android.widget.ImageView
import android.widget.TextView
import app.util.ClipboardUtils
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.Pos

class PosGridAdapter(
    private val scoreMode:Boolean
) : BaseQuickAdapter<Pos, BaseViewHolder>(R.layout.adapter_new_pos_home_grid_item) {
    override fun convert(holder: BaseViewHolder, item: Pos) {
        ImageLoader.load(
            item.productImgPath,
            R.mipmap.goods_placeholder,
            holder.getView<ImageView>(R.id.ivIcon)
        )
        holder.getView<TextView>(R.id.tvTitle).text=item.productName
        // scoreMode is fixed per adapter, so every cell uses one format. Points text is minPrice
        // plus a suffix, passed to formatWithSuffix with 2, and cash is minPrice with a currency
        // prefix, passed to setPriceText.
        if (scoreMode){
            holder.getView<TextView>(R.id.tvPrice).text=ClipboardUtils.formatWithSuffix((item.minPrice+"积分"),2)
        }else{
            ClipboardUtils.setPriceText(holder.getView<TextView>(R.id.tvPrice),"¥"+item.minPrice)
        }
    }
}

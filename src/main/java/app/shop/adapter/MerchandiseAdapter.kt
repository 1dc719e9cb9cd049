/*
 * Binds merchandise items to list rows. Each row gets the title, an icon loaded from merchPath
 * with a placeholder, and a price with a currency prefix.
 */
package app.shop.adapter

import android.widget.ImageView
import android.widget.TextView
import app.util.ClipboardUtils
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.MerchandiseList

class MerchandiseAdapter:BaseQuickAdapter<MerchandiseList,BaseViewHolder>(R.layout.adapter_new_merchandise_list_item) {

    override fun convert(holder: BaseViewHolder, item: MerchandiseList) {
        holder.getView<TextView>(R.id.tvTitle).text=item.merchName
        ImageLoader.load(
            item.merchPath,
            R.mipmap.goods_placeholder,
            holder.getView<ImageView>(R.id.ivIcon)
        )
        // The currency sign is joined to merchPrice here, and setPriceText receives the combined
        // string to apply to the price view.
        ClipboardUtils.setPriceText(holder.getView<TextView>(R.id.tvPrice),"¥"+item.merchPrice)
    }
}

/*
 * Draws a logistics timeline with one row per tracking entry, showing its time and status and
 * blanks for nulls. The first row uses the dark text color and the rest use gray, and the
 * connecting line is hidden under the last row.
 */
package app.logistics

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.vendor.api.model.OrderWuliu

class LogisticsAdapter : BaseQuickAdapter<OrderWuliu.OrderWuliuItem, BaseViewHolder>(R.layout.adapter_logistics) {
    override fun convert(holder: BaseViewHolder, item: OrderWuliu.OrderWuliuItem) {
        holder.getView<TextView>(R.id.tvItemLogisticsTime).text = item.time ?: ""
        holder.getView<TextView>(R.id.tvItemLogisticsContent).text = item.status ?: ""
        // Both branches set colors explicitly because RecyclerView reuses rows, and a row once
        // bound at position 0 would otherwise keep the dark color.
        if (holder.layoutPosition == 0) {
            holder.getView<TextView>(R.id.tvItemLogisticsTime).setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
            holder.getView<TextView>(R.id.tvItemLogisticsContent).setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
        } else {
            holder.getView<TextView>(R.id.tvItemLogisticsTime).setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
            holder.getView<TextView>(R.id.tvItemLogisticsContent).setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
        }
        // With three entries, rows 0 and 1 keep the line and row 2 drops it.
        if (holder.layoutPosition == data.size - 1) {
            holder.getView<ShapeView>(R.id.svLine).visibility = View.GONE
        } else {
            holder.getView<ShapeView>(R.id.svLine).visibility = View.VISIBLE
        }
    }

}

/*
 * Binds CommonBillBean rows, as listed by RemainingStagingFragment, into item_apply_record: the
 * formatted credit amount, the use time, the period count with a suffix, the product name and a
 * status badge. The badge text comes from advanceStatusTemp, but its colours come from
 * advanceStatus, so the two are set separately. Each status code picks one hue and uses it twice,
 * as a translucent fill and as opaque text.
 */
package app.staging.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.util.ClipboardUtils
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.CommonBillBean
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter

class ApplyRecordAdapter : BaseRecyclerAdapter<CommonBillBean>() {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return ApplyRecordViewHolder(context, parent, R.layout.item_apply_record)
    }

    inner class ApplyRecordViewHolder (
        context: Context?,
        parent: ViewGroup?,
        @LayoutRes layoutId: Int
    ) : BaseViewHolder<CommonBillBean>(context, parent, layoutId) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: CommonBillBean?, position: Int, payloads: ItemAdapter<*>?) {
            // A null item leaves the recycled views with whatever the previous row set.
            item?.let {entity->
                itemView.findViewById<TextView>(R.id.tvMoney).text = ClipboardUtils.formatMoney(entity.creditAmount)
                itemView.findViewById<TextView>(R.id.tvDate).text = entity.usetime
                // periodNum is joined directly with the suffix character 期.
                itemView.findViewById<ShapeTextView>(R.id.tvNumber).text = entity.periodNum + "期"
                itemView.findViewById<TextView>(R.id.tvType).text = entity.productName
                itemView.findViewById<ShapeTextView>(R.id.tvStatus).text = entity.advanceStatusTemp
                // Every branch sets both the fill and the text colour, so no colours from a
                // recycled row remain. The fill adds alpha 0x33 (about 20%) to the same RGB as the
                // text. For example, "01" gives fill #33FF7E06 and text #FF7E06.
                when(entity.advanceStatus) {
                    "01"-> {
                        // The into*() calls apply the builder changes; without them the new colours are
                        // not shown.
                        itemView.findViewById<ShapeTextView>(R.id.tvStatus)
                .shapeDrawableBuilder.setSolidColor(Color.parseColor("#33FF7E06"))
                .intoBackground()
                        itemView.findViewById<ShapeTextView>(R.id.tvStatus)
                .textColorBuilder.setTextColor(Color.parseColor("#FF7E06")).intoTextColor()
                    }
                    "02"-> {
                        // "02" uses the blue pair.
                        itemView.findViewById<ShapeTextView>(R.id.tvStatus)
                .shapeDrawableBuilder.setSolidColor(Color.parseColor("#331677FF"))
                .intoBackground()
                        itemView.findViewById<ShapeTextView>(R.id.tvStatus)
                .textColorBuilder.setTextColor(Color.parseColor("#1677FF"))
                .intoTextColor()
                    }
                    "03"-> {
                        // "03" uses the red pair. Fragment clicks on these rows open no detail
                        // screen.
                        itemView.findViewById<ShapeTextView>(R.id.tvStatus)
                .shapeDrawableBuilder.setSolidColor(Color.parseColor("#33FE4836"))
                .intoBackground()
                        itemView.findViewById<ShapeTextView>(R.id.tvStatus)
                .textColorBuilder.setTextColor(Color.parseColor("#FE4836"))
                .intoTextColor()
                    }
                    "04"-> {
                        // "04" uses the green pair.
                        itemView.findViewById<ShapeTextView>(R.id.tvStatus)
                .shapeDrawableBuilder.setSolidColor(Color.parseColor("#330AC364"))
                .intoBackground()
                        itemView.findViewById<ShapeTextView>(R.id.tvStatus)
                .textColorBuilder.setTextColor(Color.parseColor("#0AC364"))
                .intoTextColor()
                    }
                    else -> {
                        // Any other code gets the same green pair as "04", so unknown statuses
                        // look like "04".
                        itemView.findViewById<ShapeTextView>(R.id.tvStatus)
                .shapeDrawableBuilder.setSolidColor(Color.parseColor("#330AC364"))
                .intoBackground()
                        itemView.findViewById<ShapeTextView>(R.id.tvStatus)
                .textColorBuilder.setTextColor(Color.parseColor("#0AC364"))
                .intoTextColor()
                    }
                }
            }
        }
    }
}

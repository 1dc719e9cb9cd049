/*
 * Shows frozen score records one per row, with device number, business ID, frozen score and trade
 * total, and shows a dash for any missing field.
 */
package app.score

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.FrozenScoreListBean

class FrozenScoreAdapter : BaseRecyclerAdapter<FrozenScoreListBean>() {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return FrozenScoreViewHolder(context,parent,R.layout.item_score_frozen)
    }

    /**
     * When the record is non-null all four fields are rewritten, so a recycled row shows no
     * leftover values. A null record leaves the row as it was.
     */
    inner class FrozenScoreViewHolder : BaseViewHolder<FrozenScoreListBean>{
        constructor(context: Context?, root: ViewGroup?, layoutId: Int) : super(context, root, layoutId)

        override fun bind(dto: FrozenScoreListBean?, position: Int, adapter: ItemAdapter<*>?) {
            if (dto != null) {
                itemView.findViewById<TextView>(R.id.tvZdhCode).text= dto.deviceNum ?: "-"
                itemView.findViewById<TextView>(R.id.tvSHHCode).text= dto.businessId ?: "-"
                itemView.findViewById<TextView>(R.id.tvFrozenCode).text= dto.freezeScore ?: "-"
                // The currency sign is always prepended, so a null total appears as "￥-" and an
                // amount of "120.50" as "￥120.50".
                itemView.findViewById<TextView>(R.id.tvFrozenMoney).text= "￥" + (dto.sumTradeAmount ?: "-")
            }
        }

    }
}

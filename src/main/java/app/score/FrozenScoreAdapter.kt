package app.score

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseRecyclerViewHolder
import base.adapter.RecyclerAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.FrozenScoreListBean

/**
 * Lists frozen score records; any missing field shows "-" instead of being left blank.
 */
class FrozenScoreAdapter : BaseRecyclerAdapter<FrozenScoreListBean>() {
    override fun createViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseRecyclerViewHolder<*> {
        return FrozenScoreViewHolder(context,parent,R.layout.item_score_frozen)
    }

    inner class FrozenScoreViewHolder : BaseRecyclerViewHolder<FrozenScoreListBean>{
        constructor(context: Context?, root: ViewGroup?, layoutId: Int) : super(context, root, layoutId)

        /**
         * A null dto leaves the recycled views showing the previous row's text.
         */
        override fun bindView(dto: FrozenScoreListBean?, position: Int, adapter: RecyclerAdapter<*>?) {
            if (dto != null) {
                itemView.findViewById<TextView>(R.id.tvZdhCode).text= dto.deviceNum ?: "-"
                itemView.findViewById<TextView>(R.id.tvSHHCode).text= dto.businessId ?: "-"
                itemView.findViewById<TextView>(R.id.tvFrozenCode).text= dto.freezeScore ?: "-"
                // The currency sign is always prefixed, so a missing amount reads "￥-".
                itemView.findViewById<TextView>(R.id.tvFrozenMoney).text= "￥" + (dto.sumTradeAmount ?: "-")
            }
        }

    }
}

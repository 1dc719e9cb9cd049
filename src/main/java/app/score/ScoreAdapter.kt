/*
 * Lists score history entries with their source, time and amount, and colors the amount by the
 * entry's status code.
 */
package app.score

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.ScoreListBean

class ScoreAdapter : BaseRecyclerAdapter<ScoreListBean>() {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return ScoreViewHolder(context, parent, R.layout.item_score)
    }

    inner class ScoreViewHolder : BaseViewHolder<ScoreListBean> {
        constructor(context: Context?, root: ViewGroup?, layoutId: Int) : super(context, root, layoutId)

        /**
         * A null record leaves the row as it was previously bound.
         */
        override fun bind(dto: ScoreListBean?, position: Int, adapter: ItemAdapter<*>?) {
            if (dto != null) {
                itemView.findViewById<TextView>(R.id.tvContent).text = dto.scoreSource
                itemView.findViewById<TextView>(R.id.tvTime).text = dto.createTime
                itemView.findViewById<TextView>(R.id.tvScore).text = dto.scoreNum.toString()
                // Status "01" gets the dark color #1F0E00 and any other status gets the light gray
                // #BCC2CC. Because both branches set a color, a recycled row never keeps a stale
                // one.
                if (dto.scoreStatus.equals("01")) {
                    itemView.findViewById<TextView>(R.id.tvScore).setTextColor(Color.parseColor("#1F0E00"))
                } else {
                    itemView.findViewById<TextView>(R.id.tvScore).setTextColor(Color.parseColor("#BCC2CC"))
                }
            }
        }

    }
}

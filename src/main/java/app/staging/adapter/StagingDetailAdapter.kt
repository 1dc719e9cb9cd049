/*
 * Binds StagingDetailBean installments into item_remaining_staging_detail. It shows the order
 * number, amount and month as given. It turns the state code into a fixed label, and for two codes
 * it also sets a colour.
 */
package app.staging.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.StagingDetailBean
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter

class StagingDetailAdapter : BaseRecyclerAdapter<StagingDetailBean>() {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return StagingDetailViewHolder(context, parent, R.layout.item_remaining_staging_detail)
    }

    inner class StagingDetailViewHolder (
        context: Context?,
        parent: ViewGroup?,
        @LayoutRes layoutId: Int
    ) : BaseViewHolder<StagingDetailBean>(context, parent, layoutId) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: StagingDetailBean?, position: Int, payloads: ItemAdapter<*>?) {
            // A null item changes nothing in the recycled row.
            item?.let {
                itemView.findViewById<TextView>(R.id.tvNumber).text = it.getOrderNum()
                // "12" and "13" set both the label and the text colour. "11" and every other code
                // set only the label, with "未知" as the fallback text.
                when(it.getState()) {
                    "12"-> {
                        itemView.findViewById<TextView>(R.id.tvStatus).text = "已扣"
                        // getColor(int) is the Resources call without a theme, so the colour
                        // resource is resolved as defined.
                        itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(itemView.resources.getColor(R.color.text_ys_bcc))
                    }
                    "13"-> {
                        itemView.findViewById<TextView>(R.id.tvStatus).text = "未扣"
                        itemView.findViewById<TextView>(R.id.tvStatus).setTextColor(itemView.resources.getColor(R.color.blue))
                    }
                    "11"-> {
                        itemView.findViewById<TextView>(R.id.tvStatus).text = "审核失败"
                    }
                    else-> {
                        itemView.findViewById<TextView>(R.id.tvStatus).text = "未知"
                    }
                }
                itemView.findViewById<TextView>(R.id.tvMoney).text = it.getPaymoney()
                itemView.findViewById<TextView>(R.id.tvDate).text = it.getCurmonth()
            }
        }
    }
}

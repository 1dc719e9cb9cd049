/*
 * Inflates item_already_repayment_detail for every row. Its view holder binds nothing, so each row
 * shows only the layout's own content, whatever the item is.
 */
package app.staging.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.sytalix.hdpro.R
import base.adapter.BaseViewHolder
import base.adapter.BaseRecyclerAdapter
import base.adapter.ItemAdapter

class AlreadyRepaymentAdapter : BaseRecyclerAdapter<Any>() {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return AlreadyRepaymentViewHolder(context, parent, R.layout.item_already_repayment_detail)
    }

    inner class AlreadyRepaymentViewHolder (
        context: Context?,
        parent: ViewGroup?,
        @LayoutRes layoutId: Int
    ) : BaseViewHolder<Any>(context, parent, layoutId) {

        /**
         * Item and position are ignored, and no view is changed.
         */
        override fun bind(item: Any?, position: Int, payloads: ItemAdapter<*>?) {

        }
    }
}

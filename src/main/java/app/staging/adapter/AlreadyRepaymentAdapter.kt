package app.staging.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.sytalix.hdpro.R
import h.u.a.a.a
import h.u.a.a.c_2
import h.u.a.a.d_2

/**
 * Items are untyped and nothing is bound, so every row shows only the static layout.
 */
class AlreadyRepaymentAdapter : c_2<Any>() {
    override fun j(context: Context?, parent: ViewGroup?, viewType: Int): a<*> {
        return AlreadyRepaymentViewHolder(context, parent, R.layout.item_already_repayment_detail)
    }

    inner class AlreadyRepaymentViewHolder (
        context: Context?,
        parent: ViewGroup?,
        @LayoutRes layoutId: Int
    ) : a<Any>(context, parent, layoutId) {

        /**
         * Nothing is bound here.
         */
        override fun b(item: Any?, position: Int, payloads: d_2<*>?) {

        }
    }
}

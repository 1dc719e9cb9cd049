/*
 * Shows each WalletItemBean's individual balance in item_wallet's tvPrice through
 * BaseQuickAdapter's convert.
 */
package app.staging.adapter

import android.widget.TextView
import app.util.ClipboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.WalletItemBean
import com.chad.library.adapter.base.BaseQuickAdapter

class WalletAdapter : BaseQuickAdapter<WalletItemBean, BaseViewHolder>(R.layout.item_wallet) {
    override fun convert(holder: BaseViewHolder, item: WalletItemBean) {
        holder.getView<TextView>(R.id.tvPrice).apply {
            // ClipboardUtils.setPriceText writes the text into the view. A null balance is
            // replaced by "0.00" first.
            ClipboardUtils.setPriceText(this, item.getBalanceIndividual() ?: "0.00")
        }
    }
}

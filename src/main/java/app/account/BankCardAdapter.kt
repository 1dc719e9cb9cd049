/*
 * Fills each bank card row with the bank name, card type, formatted card number and logo, and
 * tints its background from the item's color string. Taps and long presses on the registered views
 * reach the host through the base adapter's child listeners.
 */
package app.account

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.BankCardBean
import app.util.ImageLoader

class BankCardAdapter : BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.item_bank_card_list) {

    init {
        // Registers child click handling for the action area and both delete views, and the card's long press.
        addChildClickViewIds(R.id.actionView, R.id.ivDel, R.id.tvDel)
        addChildLongClickViewIds(R.id.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: BankCardBean) {
        holder.setText(R.id.tvBankName, item.bankName)
            .setText(R.id.tvBankCardType, item.getCardTypeName())
            .setText(R.id.tvBankCardNo, item.getCardNumberFormat())
            .getView<ShapeLinearLayout>(R.id.itemView)
            .shapeDrawableBuilder
            .setSolidColor(Color.parseColor(item.bankBgColor.replace("0x", "#")))
            .intoBackground()
        holder.setGone(R.id.actionView, item.hideActionView)

        ImageLoader.load(item.bankLogo, holder.getView<ImageView>(R.id.ivBankIcon))
    }
}

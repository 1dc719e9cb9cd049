/*
 * Fills item_invoice rows through BaseQuickAdapter's convert, using the invoice amount with a ￥
 * prefix, the number and the time.
 */
package app.staging.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.InvoiceListBean
import com.chad.library.adapter.base.BaseQuickAdapter

class InvoiceAdapter : BaseQuickAdapter<InvoiceListBean, BaseViewHolder>(R.layout.item_invoice) {
    override fun convert(holder: BaseViewHolder, item: InvoiceListBean) {
        // A null billCash shows ￥0.00, and a null number or time shows empty text.
        holder.setText(R.id.tvInvoiceMoney, String.format("￥%s", item.billCash ?: "0.00"))
            .setText(R.id.tvInvoiceNum, item.billNum ?: "")
            .setText(R.id.tvInvoiceTime, item.billTime ?: "")

    }
}

/*
 * Turns each TransferRecordBean into one transfer-in row with a type badge, product, quantity,
 * person, order number, time and cash-back validity. The holder finds each view once, and bind
 * rewrites every field, so a recycled row shows only its current record. Tapping the cash-back
 * standard label opens a TipsDialog with that record's cashBackDes.
 */
package app.tabfirst.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import app.tabfirst.dialog.TipsDialog
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.TransferRecordBean
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter

class TransferInAdapter : BaseRecyclerAdapter<TransferRecordBean>() {
    override fun onCreateViewHolder(
        context: Context?,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        return  TransferInHolder(context,parent,R.layout.item_transfer_record_in)
    }

    /**
     * Inner holder bound with the item_transfer_record_in layout; all its views are found lazily
     * on first bind.
     */
    inner class TransferInHolder(context: Context?,viewGroup: ViewGroup?,layoutRes:Int):BaseViewHolder<TransferRecordBean>(context,viewGroup,layoutRes){
        /**
         * ShapeTextView exposes builders for its background and text color, which bind uses to
         * restyle the badge per record.
         */
        private val typeView:ShapeTextView by lazy {itemView.findViewById<ShapeTextView>(R.id.tvType)}
        private val productNameView by lazy { itemView.findViewById<TextView>(R.id.tvProductName) }
        private val numView by lazy { itemView.findViewById<TextView>(R.id.tvNum) }
        private val personView by lazy { itemView.findViewById<TextView>(R.id.tvTransferPersonName) }
        private val orderNoView by lazy { itemView.findViewById<TextView>(R.id.tvOrderNo) }
        private val timeView by lazy { itemView.findViewById<TextView>(R.id.tvTransferTime) }
        private val validEndView by lazy { itemView.findViewById<TextView>(R.id.tvValidEndTime) }

        private val standardView:ShapeTextView by lazy { itemView.findViewById<ShapeTextView>(R.id.tvCashBackStandard) }
        override fun bind(
            bean: TransferRecordBean?,
            position: Int,
            payload: ItemAdapter<*>?
        ) {
            // Local copy that the click lambda uses to get the context for the dialog.
            val itemView = itemView
            bean?.apply {
                typeView.setText(this.typeName)
                // Type "01" gets one background and text color pair. Any other value, null
                // included, gets the other pair. Each builder chain ends with intoBackground or
                // intoTextColor, so the new values are applied to the view.
                if(this.type == "01"){
                    typeView.shapeDrawableBuilder.run {
                        setSolidColor(Color.parseColor("#333264ED")).intoBackground()
                    }
                    typeView.textColorBuilder.run {
                        setTextColor(Color.parseColor("#3264ED")).intoTextColor()
                    }
                }else{
                    typeView.shapeDrawableBuilder.run {
                        setSolidColor(Color.parseColor("#33FE9910")).intoBackground()
                    }
                    typeView.textColorBuilder.run {
                        setTextColor(Color.parseColor("#FE9910")).intoTextColor()
                    }
                }

                //产品名称
                val productName = this.productName
                // Both null and empty become "", so the label is cleared instead of keeping text
                // from a recycled row.
                productNameView.setText(if(productName.isNullOrEmpty()) "" else productName)

                //num
                val num = this.num
                // A null quantity shows "0"; any other string is shown as it is.
                numView.setText(if(num == null) "0" else num)

                //人员
                personView.setText(this.realName)
                //订单号
                orderNoView.setText(this.orderNum)

                //创建时间
                timeView.setText(this.createTimeFormat)

                //返现有效期
                validEndView.setText(this.cashBackValidEndTime)

                //返现标准
                standardView.setOnClickListener {
                    // The lambda captures this bean, and the listener is reset on every bind, so
                    // the dialog always shows the description of the record now in the row.
                    TipsDialog(itemView.context,"返现标准",this.cashBackDes).show()
                }
            }
        }
    }
}

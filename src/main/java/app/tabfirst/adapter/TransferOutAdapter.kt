/*
 * Turns each TransferRecordBean into one transfer-out row showing product, person, order number,
 * time, validity and quantity. It also adds a call-back label that appears only when callBackNum
 * is non-empty and sorts above "0". Tapping the cash-back standard label opens a TipsDialog with
 * that record's cashBackDes.
 */
package app.tabfirst.adapter

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.tabfirst.dialog.TipsDialog
import com.hjq.shape.view.ShapeTextView
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.TransferRecordBean
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter

class TransferOutAdapter : BaseRecyclerAdapter<TransferRecordBean>() {
    override fun onCreateViewHolder(
        context: Context?,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        return TransferOutHolder(context,parent,R.layout.item_transfer_record_out)
    }

    /**
     * Inner holder bound with the item_transfer_record_out layout; its views are found lazily,
     * once per holder.
     */
    inner class TransferOutHolder(context: Context?,viewGroup: ViewGroup?,layoutRes:Int):BaseViewHolder<TransferRecordBean>(context,viewGroup,layoutRes){
        private val productNameView by lazy { itemView.findViewById<TextView>(R.id.tvProductName) }
        private val numView by lazy { itemView.findViewById<TextView>(R.id.tvNum) }
        private val personView by lazy { itemView.findViewById<TextView>(R.id.tvTransferPersonName) }
        private val orderNoView by lazy { itemView.findViewById<TextView>(R.id.tvOrderNo) }
        private val timeView by lazy { itemView.findViewById<TextView>(R.id.tvTransferTime) }
        private val validEndView by lazy { itemView.findViewById<TextView>(R.id.tvValidEndTime) }

        /**
         * Holds the call-back count text, which is set to "" when no count applies so a recycled
         * row does not keep old text.
         */
        private val backNumView by lazy { itemView.findViewById<TextView>(R.id.tvBackNum) }
        private val standardView:ShapeTextView by lazy { itemView.findViewById<ShapeTextView>(R.id.tvCashBackStandard) }
        @RequiresApi(Build.VERSION_CODES.N)
        override fun bind(
            bean: TransferRecordBean?,
            position: Int,
            payload: ItemAdapter<*>?
        ) {
            // Local copy that the click lambda uses to get the dialog context.
            val itemView = itemView
            bean?.apply {
                //产品名称
                productNameView.setText(this.productName)
                //人员
                personView.setText(this.realName)
                //订单号
                orderNoView.setText(this.orderNum)

                //创建时间
                timeView.setText(this.createTimeFormat)

                //返现有效期
                validEndView.setText(this.cashBackValidEndTime)

                //num
                numView.setText(this.num)

                //回拨数量
                val callBackNum = this.callBackNum
                // The check is a string comparison, not a numeric one: "3" shows "回拨3", "12" shows
                // "回拨12", and "0" or an empty string shows nothing. The isNotEmpty check means
                // callBackNum must not be null here.
                backNumView.setText(
                    if(callBackNum.isNotEmpty() && this.callBackNum > "0"){
                        "回拨" + this.callBackNum
                    }else ""
                )

                //返现标准
                standardView.setOnClickListener {
                    // The listener is replaced on each bind and captures this bean, so the dialog
                    // shows the description of the record now in the row.
                    TipsDialog(itemView.context,"返现标准",this.cashBackDes).show()
                }
            }
        }
    }
}

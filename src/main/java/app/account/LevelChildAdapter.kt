/*
 * Shows the key/value entries of one level group, with an info icon only on entries that carry a
 * description. Tapping the icon passes that description to the callback given to setListener,
 * which LevelAdapter relays outward. With no callback set, taps do nothing.
 */
package app.account

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.MyLevelBean

class LevelChildAdapter : BaseRecyclerAdapter<MyLevelBean.MLevel.AllLevelInfo.DataDTO>() {

    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return LevelChildViewHolder(context!!, parent!!, R.layout.adapter_levle_child_item)
    }

    private var listener: LevelChildClickCallback? = null
    interface LevelChildClickCallback {
        fun onLevelDescSelected(levelDesc: String)
    }
    fun setListener(mListener: LevelChildClickCallback) {
        listener = mListener
    }

    inner class LevelChildViewHolder : BaseViewHolder<MyLevelBean.MLevel.AllLevelInfo.DataDTO> {
        constructor(context: Context, root: ViewGroup, layoutId: Int) : super(context, root, layoutId)

        override fun bind(dto: MyLevelBean.MLevel.AllLevelInfo.DataDTO?, position: Int, adapter: ItemAdapter<*>?) {
            if (dto != null) {
                itemView.findViewById<TextView>(R.id.tvKey).text = dto.key
                itemView.findViewById<TextView>(R.id.tvValue).text = dto.value
                //是否要显示右侧的说明icon
                if (TextUtils.isEmpty(dto.levelDesc)||dto.levelDesc==null) {
                    itemView.findViewById<ImageView>(R.id.ivDialog).visibility = View.GONE
                } else {
                    itemView.findViewById<ImageView>(R.id.ivDialog).visibility = View.VISIBLE
                }
                // The click handler is attached even while the icon is hidden, and the callback is
                // read at tap time, so one set later still takes effect.
                itemView.findViewById<ImageView>(R.id.ivDialog).setOnClickListener {
                    listener?.onLevelDescSelected(dto.levelDesc)
                }
            }
        }

    }
}

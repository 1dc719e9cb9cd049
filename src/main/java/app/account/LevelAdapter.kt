/*
 * Shows level groups as an outer list whose rows each hold a nested single-column list of
 * key/value entries built by LevelChildAdapter. The host registers one LevelClickListener, and
 * every child adapter forwards its description taps to it, so all nested rows report through this
 * single callback. Unless showAll is set, only the first four groups are shown.
 */
package app.account

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.adapter.BaseRecyclerAdapter
import base.adapter.BaseViewHolder
import base.adapter.ItemAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.MyLevelBean

class LevelAdapter(private val showAll: Boolean) : BaseRecyclerAdapter<MyLevelBean.MLevel.AllLevelInfo>() {

    private var listener: LevelClickListener? = null

    interface LevelClickListener {
        fun onLevelDescSelected(levelDesc: String)
    }

    fun setOnChildClickListener(onChildClick: LevelClickListener) {
        listener = onChildClick
    }


    /**
     * With showAll false the count is capped at four: seven groups show four rows, and three
     * groups show three.
     */
    override fun getItemCount(): Int {
        val num = if (showAll) {
            datas.size
        } else {
            if (datas.size <= 4) {
                datas.size
            } else {
                4
            }
        }
        return num
    }

    override fun onCreateViewHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return LevelViewHolder(context!!, parent!!, R.layout.adapter_levle_item)
    }

    inner class LevelViewHolder : BaseViewHolder<MyLevelBean.MLevel.AllLevelInfo> {
        constructor(context: Context, root: ViewGroup, layoutId: Int) : super(context, root, layoutId)

        override fun bind(info: MyLevelBean.MLevel.AllLevelInfo?, position: Int, adapter: ItemAdapter<*>?) {
            if (info != null) {
                itemView.findViewById<TextView>(R.id.tvTitle).text = info.level
                itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                    GridLayoutManager(getContext(), 1)
                // A new child adapter and layout manager are created on every bind, so a recycled
                // row never keeps the previous group's entries.
                val childAdapter = LevelChildAdapter()
                itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = childAdapter
                childAdapter?.setDatas(info.data)
                // The bridge reads the outer listener at tap time, so a listener set after binding
                // still receives the events.
                childAdapter!!.setListener(object : LevelChildAdapter.LevelChildClickCallback {
                    override fun onLevelDescSelected(levelDesc: String) {
                        listener?.onLevelDescSelected(levelDesc)
                    }
                })
            }
        }

    }
}

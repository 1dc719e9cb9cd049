/*
 * Adapter in which each row is a whole list of PerformanceDetailNew, laid out as a nested
 * two-column grid backed by TeamItemAdapter. Every bind builds a new grid layout manager and a new
 * child adapter and hands the child adapter that row's list.
 */
package app.performance.team

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabsecond.model.PerformanceDetailNew

@SuppressLint("ResourceType")
class TeamGridProvider : BaseQuickAdapter<List<PerformanceDetailNew>, BaseViewHolder>(R.layout.item_team_item, null) {

    override fun convert(holder: BaseViewHolder, performanceDetailNewList: List<PerformanceDetailNew>) {
        /**
         * 定义一个Grid的layoutManager
         */
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = TeamSpanSizeLookup()

        /**
         * 给rvTeamItem的子recycleView设置布局与适配器
        */
        holder.getView<RecyclerView>(R.id.rvTeamItem).layoutManager = gridLayoutManager
        val rvChildTeamItem = TeamItemAdapter()
        holder.getView<RecyclerView>(R.id.rvTeamItem).adapter = rvChildTeamItem
        rvChildTeamItem.setList(performanceDetailNewList)
    }

    /**
     * 自定义网格布局重写getSpanSize方法定义每个Item占用的列数
     */
    class TeamSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * The first item spans both columns as a title and every later item takes one column. For
         * five items, item 0 fills row one, items 1 and 2 share row two, and items 3 and 4 share
         * row three.
         */
        override fun getSpanSize(i: Int): Int {
            return if (i == 0) {
                2
            } else 1
        }
    }
}

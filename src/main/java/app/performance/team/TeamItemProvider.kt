/*
 * Item provider that shows a team entry's title and value. On click it opens
 * CommonDetailRecycleViewActivity with the entry's title, its value and a list of DataViewItem
 * built from its children. The children are flattened two levels deep: each child becomes one row,
 * and a child that has its own children becomes an arrow row carrying them.
 */
package app.performance.team

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.model.DataViewItem
import com.sytalix.hdpro.common.model.DataViewType
import com.sytalix.hdpro.main.view.CommonDetailRecycleViewActivity
import com.sytalix.hdpro.tabsecond.model.PerformanceDetailNew
import java.io.Serializable

class TeamItemProvider: BaseItemProvider<PerformanceDetailNew>() {
    /**
     * Type 2 is what TeamItemAdapter.getItemType returns for every position after 0.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_team

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: PerformanceDetailNew) {
        helper.getView<TextView>(R.id.tvTeamTitle).text = item.title ?: ""
        helper.getView<TextView>(R.id.tvTeamValue).text = item.value ?: ""
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: PerformanceDetailNew, position: Int) {
        // 构建下级详情数据与页面标题值
        val intent = Intent(context, CommonDetailRecycleViewActivity::class.java)
        val viewItemList = buildChildItems(data, position)

        val bundle = Bundle()
        bundle.putSerializable("title", data.title) // 页面标题
        bundle.putSerializable("value", data.value) // 页面总值
        // The list from mutableListOf is an ArrayList on the JVM, so the cast to Serializable
        // succeeds.
        bundle.putSerializable("viewItemList", viewItemList as Serializable?) //RecycleView的Item值与标题
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    private fun buildChildItems(pdn: PerformanceDetailNew, position: Int): MutableList<DataViewItem> {
        val viewItemList: MutableList<DataViewItem> = mutableListOf()
        val childItemCount = pdn.child.size
        if(childItemCount > 0) {
            for (i in 0 .. childItemCount - 1) {
                // Example: a child with two children of its own becomes one arrow row whose
                // childItem holds those two, with childTitle set to the child's title. A child
                // with no children becomes a plain title/value row. Children below that second
                // level are not copied.
                if(pdn.child[i].child.size > 0) {
                    val childItem = DataViewItem(pdn.child[i].title, pdn.child[i].value, DataViewType.DataViewType_Arrow)
                    val childsItem = mutableListOf<DataViewItem>()
                    for (j in 0 .. pdn.child[i].child.size - 1) {
                        childsItem.add(DataViewItem(pdn.child[i].child[j].title, pdn.child[i].child[j].value))
                    }
                    childItem.childItem = childsItem
                    childItem.childTitle = pdn.child[i].title
                    viewItemList.add(childItem)
                } else {
                    viewItemList.add(DataViewItem(pdn.child[i].title, pdn.child[i].value))
                }
            }
        }
        return viewItemList
    }
}

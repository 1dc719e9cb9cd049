/*
 * Item provider that renders the first, header row of a team list, showing only the item's title
 * and ignoring clicks.
 */
package app.performance.team

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabsecond.model.PerformanceDetailNew

class FirstTitleProvider: BaseItemProvider<PerformanceDetailNew>() {
    /**
     * Must equal the type TeamItemAdapter.getItemType returns for position 0, which is 1.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_team_first

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: PerformanceDetailNew) {
        // A null title is shown as an empty string.
        helper.getView<TextView>(R.id.tvTeamItemTime).text = item.title ?: ""
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: PerformanceDetailNew, position: Int) {
        // 标题项不做点击处理
    }
}

/*
 * Multi-type adapter that sends position 0 to FirstTitleProvider and every other position to
 * TeamItemProvider.
 */
package app.performance.team

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabsecond.model.PerformanceDetailNew

class TeamItemAdapter : BaseProviderMultiAdapter<PerformanceDetailNew>() {
    init {
        /**
        通过addItemProvider 将第一个item与其他item分开
         */
        addItemProvider(TeamItemProvider())
        addItemProvider(FirstTitleProvider())
        addChildClickViewIds(R.id.sclItem)
    }

    /**
     * Types 1 and 2 match the itemViewType values of FirstTitleProvider and TeamItemProvider.
     */
    override fun getItemType(data: List<PerformanceDetailNew>, position: Int): Int {
        if (position == 0) {
            return 1
        }
        return 2
    }
}

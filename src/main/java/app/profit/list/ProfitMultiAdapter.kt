/*
 * Shows ProfitDetailList entries with a distinct first row, registering one provider for each row
 * kind.
 */
package app.profit.list

import com.sytalix.hdpro.tabfour.model.ProfitBean
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * 收益 多布局
 */
class ProfitMultiAdapter : BaseProviderMultiAdapter<ProfitBean.ProfitDetailList>() {


    init {
        addItemProvider(ProfitSecondaryProvider())
        addItemProvider(ProfitFirstProvider())
    }
    override fun getItemType(data: List<ProfitBean.ProfitDetailList>, position: Int): Int
    {
        // Only position counts: three entries yield types 1, 2, 2, each matched to the provider
        // with that itemViewType.
        return if (position == 0) 1 else 2
    }
}

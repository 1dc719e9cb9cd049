package app.profit.list

import com.sytalix.hdpro.tabfour.model.ProfitBean
import h.g.a.b.a.e_2

/**
 * 收益 多布局
 */
class ProfitMultiAdapter : e_2<ProfitBean.ProfitDetailList>() {


    /**
     * Each provider registers under its own type, 1 or 2, so these two calls can run in either
     * order.
     */
    init {
        H1(ProfitSecondaryProvider())
        H1(ProfitFirstProvider())
    }
    /**
     * Only the first row uses the first-level layout, whatever data it holds; e.g. five items give
     * types 1,2,2,2,2.
     */
    override fun L1(data: List<ProfitBean.ProfitDetailList>, position: Int): Int
    {
        return if (position == 0) 1 else 2
    }
}
